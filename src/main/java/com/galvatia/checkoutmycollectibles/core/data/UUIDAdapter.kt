/*
 * Moshi adapter for UUIDs in their hyphenated text form; a malformed string makes UUID.fromString
 * throw.
 */
package com.galvatia.checkoutmycollectibles.core.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.UUID

class UUIDAdapter {
    @FromJson
    fun fromJson(value: String): UUID {
        return UUID.fromString(value)
    }

    @ToJson
    fun toJson(id: UUID): String {
        return id.toString()
    }
}
