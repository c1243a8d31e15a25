/*
 * Holds the paging and filter state for running a saved search, and turns it into string request
 * options.
 */
package com.galvatia.checkoutmycollectibles.search.model

data class SearchBySavedSearchState(
    val id: Int? = null,
    val isFlatSearch: Boolean = false,
    val hitsAddedSince: String? = null,
    val startRow: Int = 1,
    val endRow: Int = 100
) {
    fun createRequest(): Map<String, String> {
        val searchOptions: MutableMap<String, String> = mutableMapOf(
            "startRow" to startRow.toString(),
            "endRow" to endRow.toString()
        )

        // When hitsAddedSince is null, the key is left out of the options entirely.
        hitsAddedSince?.let {
            searchOptions["hitsAddedSince"] = it
        }

        return searchOptions
    }
}
