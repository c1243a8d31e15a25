package com.galvatia.checkoutmycollectibles.savedsearches.domain

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.PatchRequest
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearchResult

/**
 * The user's saved searches as the Saved Searches screen lists and changes them (v2/User/SavedSearches).
 */
class SavedSearchesRepository(val api: CollectiblesApi) {
    suspend fun getSavedSearches(): SavedSearchResult = api.getSavedSearches(emptyMap())

    suspend fun deleteSavedSearch(id: Int) = api.deleteSavedSearch(id)

    /** One field of a saved search replaced (PATCH with the request's one-operation list). */
    suspend fun updateSavedSearch(patch: PatchRequest) = api.updateSavedSearch(patch.id, patch.toList())
}
