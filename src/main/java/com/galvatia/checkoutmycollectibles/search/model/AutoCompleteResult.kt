/*
 * Moshi codegen model holding a response's list of matching strings.
 */
package com.galvatia.checkoutmycollectibles.search.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoCompleteResult(
    val matches: List<String>
)
