/*
 * Moshi adapter that writes a rookie designation as its label and reads either a label or a
 * constant name.
 */
package com.galvatia.checkoutmycollectibles.core.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation

class RookieDesignationAdapter {
    @FromJson
    fun fromJson(value: String): RookieDesignation {
        // A label match wins, with the constant name tried next: "Rookie Card" and "RC" both give
        // RC, and any other text makes valueOf throw IllegalArgumentException.
        return RookieDesignation.values().firstOrNull { it.label == value } ?: RookieDesignation.valueOf(value)
    }
    @ToJson
    fun toJson(rd: RookieDesignation): String {
        return rd.label
    }
}
