/*
 * Sends one untyped input to the saved-search API call chosen by the integer type fixed at
 * construction, and casts the owner's delegate to the repository on each call. Types 0 to 5 load
 * one saved search, load counts by id, run a filtered query, load all saved searches, save a
 * search, and search with a saved search; any other type patches. The input must already be of
 * that type's request class, or the cast throws.
 */
package app.savedsearch.dispatch

import app.adapter.DelegatingAdapter
import app.common.ApiCall
import app.savedsearch.data.SavedSearchRepository
import com.galvatia.checkoutmycollectibles.core.model.PatchRequest
import com.galvatia.checkoutmycollectibles.savedsearches.model.QueryCountsByIdRequest
import com.galvatia.checkoutmycollectibles.savedsearches.model.QuerySavedSearchesRequest
import com.galvatia.checkoutmycollectibles.savedsearches.model.SaveSearchRequest
import com.galvatia.checkoutmycollectibles.search.model.SearchBySavedSearchState
import com.galvatia.checkoutmycollectibles.search.model.SearchPayload

// Runs the saved-search request selected by type
class SavedSearchDispatcher(
    val owner: DelegatingAdapter,
    val type: Int,
) : ApiCall() {

    override suspend fun invokeSuspend(input: Any?): Any? {
        return when (type) {
            0 -> loadSavedSearch(input as Int)
            // Only the request's id list is sent.
            1 -> (owner.delegate as SavedSearchRepository).api.loadSavedSearchCounts(
                (input as QueryCountsByIdRequest).idList
            )
            2 -> {
                // The query is sent as the map that toMap builds.
                val request = input as QuerySavedSearchesRequest
                (owner.delegate as SavedSearchRepository).api.loadSavedSearches(request.toMap())
            }
            3 -> (owner.delegate as SavedSearchRepository).api.loadAllSavedSearches()
            4 -> saveSearch(input as SaveSearchRequest)
            5 -> {
                val request = input as SearchBySavedSearchState
                val searchApi = owner.delegate as SavedSearchRepository
                val id = request.id
                // If there is no saved-search id, no request is made and this branch returns null.
                val searchParameters = if (id != null) {
                    var savedSearchId = id.toInt()
                    val requestInfo = request.createRequest()
                    // The response is cast to SearchPayload, so a response of any other type
                    // throws ClassCastException.
                    searchApi.api.searchWithSavedSearch(savedSearchId, requestInfo) as SearchPayload
                } else null
                searchParameters
            }
            else -> patchSavedSearches(input as PatchRequest)
        }
    }

    suspend fun loadSavedSearch(i: Int) {
        (owner.delegate as SavedSearchRepository).api.loadSavedSearch(i)
    }

    suspend fun patchSavedSearches(request: PatchRequest) {
        // The request's id is passed on its own, separately from the list that toList builds from
        // the request.
        val id = request.id
        (owner.delegate as SavedSearchRepository).api.patchSavedSearches(
            id, request.toList())
    }

    suspend fun saveSearch(request: SaveSearchRequest) {
        (owner.delegate as SavedSearchRepository).api.saveSavedSearch(request)
    }
}
