package app.savedsearch.data

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.PatchRequest
import com.galvatia.checkoutmycollectibles.savedsearches.model.SaveSearchRequest
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearchResult
import com.galvatia.checkoutmycollectibles.search.model.SearchPayload

/**
 * The v2/User/SavedSearches endpoints of CollectiblesApi as the saved-search dispatcher calls them.
 */
class SavedSearchService(private val api: CollectiblesApi) {
    /**
     * The search screen's remove action for a saved search (dispatcher type 0): its caller drops
     * the entry from the drawer once this returns.
     */
    suspend fun loadSavedSearch(id: Int) = api.deleteSavedSearch(id)

    suspend fun loadSavedSearchCounts(ids: List<Int>): List<SavedSearch> = api.getSavedSearchCounts(ids)

    suspend fun loadSavedSearches(params: Map<String, String>): SavedSearchResult = api.getSavedSearches(params)

    suspend fun loadAllSavedSearches(): SavedSearchResult = api.getSavedSearches(emptyMap())

    suspend fun searchWithSavedSearch(id: Int, params: Map<String, String>): SearchPayload =
        api.getSavedSearchPayload(id, params)

    suspend fun patchSavedSearches(id: Int?, patches: List<PatchRequest>) = api.updateSavedSearch(id, patches)

    suspend fun saveSavedSearch(request: SaveSearchRequest) = api.createSavedSearch(request)
}
