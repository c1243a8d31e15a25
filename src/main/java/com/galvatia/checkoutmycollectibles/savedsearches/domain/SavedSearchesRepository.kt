package com.galvatia.checkoutmycollectibles.savedsearches.domain

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearchResult

/**
 * The user's saved searches as the Saved Searches screen lists them (GET v2/User/SavedSearches).
 */
class SavedSearchesRepository(val api: CollectiblesApi) {
    suspend fun getSavedSearches(): SavedSearchResult = api.getSavedSearches(emptyMap())
}
