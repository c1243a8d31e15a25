/*
 * Turns a filter, All by default, and an optional sort into a string-keyed map.
 */
package com.galvatia.checkoutmycollectibles.following.model

import search.SearchUiState

data class GetFollowParameters(
    val filter: SearchUiState = SearchUiState.All,
    val sort: String?,
) {
    fun toMap(): Map<String, String> {
        return mapOf(
            "filter" to filter.name,
        ).toMutableMap().apply {
            // A null sort is left out, so the map then holds only filter.
            sort?.let { this["sort"] = it }
        }
    }
}
