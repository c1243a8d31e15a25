/*
 * Wraps the list of saved searches that Moshi reads from the JSON key savedSearches.
 */
package com.galvatia.checkoutmycollectibles.savedsearches.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedSearchResult(
        val savedSearches: List<SavedSearch>
)
