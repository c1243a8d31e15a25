/*
 * Wraps one key-value filter as a single-entry map.
 */
package com.galvatia.checkoutmycollectibles.search.model

data class SearchFilter(
    val key: String,
    val value: String
) {
    fun toMap(): Map<String, String> = mapOf(key to value)
}
