/*
 * Holds one search response decoded from JSON: a flat-search flag, the results, nullable
 * parameters and two fields that default to null.
 */
package com.galvatia.checkoutmycollectibles.search.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter at build time, and keys missing from the JSON keep
 * their null defaults.
 */
@JsonClass(generateAdapter = true)
data class SearchPayload(
    val isFlatSearch: Boolean,
    val hitsAddedSince: String? = null,
    val savedSearchId: Int? = null,
    val searchResults: SearchResult,
    val parameters: RecentSearchParam?
)
