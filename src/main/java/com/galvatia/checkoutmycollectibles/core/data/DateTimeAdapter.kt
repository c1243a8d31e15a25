/*
 * Moshi adapter that reads timestamps through DateTimeUtils.parseTimestamp and writes them with
 * ZonedDateTime.toString, the ISO-8601 form with offset.
 */
package com.galvatia.checkoutmycollectibles.core.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.time.ZonedDateTime

import app.auth.DateTimeUtils

class DateTimeAdapter {
    @FromJson
    fun fromJson(value: String): ZonedDateTime {
        return DateTimeUtils.parseTimestamp(value)
    }

    @ToJson
    fun toJson(dateTime: ZonedDateTime): String {
        return dateTime.toString()
    }
}
