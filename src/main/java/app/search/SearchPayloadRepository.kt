/*
 * Fetches the user's saved searches and turns each one into a SearchPayload for the home. The id
 * carries over, the new-result count becomes a mocked result list of that size, and the path and
 * range fields become a RecentSearchParam. search goes through ApiCall's execute instead of
 * calling invoke directly.
 */
package app.search

import api.CollectiblesApi
import app.usecase.ApiCall
import com.galvatia.checkoutmycollectibles.search.model.RecentSearchParam
import com.galvatia.checkoutmycollectibles.search.model.SearchPayload
import com.galvatia.checkoutmycollectibles.search.model.SearchResult

/**
 * The home's saved searches (GET v2/User/SavedSearches), each as a payload that holds its
 * parameters and, as its row count, the results new since its last run.
 */
class SearchPayloadRepository(
    val api: CollectiblesApi
) : ApiCall<String, List<SearchPayload>>() {

    /**
     * Each saved search the server returns maps to exactly one payload, in the same order; an
     * empty list gives an empty result.
     */
    override suspend fun invoke(param: String): List<SearchPayload> =
        api.getSavedSearches(mapOf()).savedSearches.map {
            // A null newResultCount counts as 0, so that row mocks no new results, while a count
            // of 3 mocks three. decadePath, yearPath, minPrice and maxPrice become strings through
            // ?.toString(), and null stays null.
            SearchPayload(
                isFlatSearch = false,
                savedSearchId = it.id,
                searchResults = SearchResult.mock(it.newResultCount ?: 0),
                parameters = RecentSearchParam(
                    attributePaths = it.attributePaths,
                    decadePath = it.decadePath?.toString(),
                    gradeActionPath = it.gradeActionPath,
                    gradePath = it.gradePath,
                    graderPath = it.graderPath,
                    listingFormat = it.listingFormat,
                    owner = it.owner,
                    parentSetPath = it.parentSetPath,
                    playerId = it.playerId,
                    search = it.search,
                    setPath = it.setPath,
                    soldOutOption = it.soldOutOption,
                    sort = it.sort,
                    sportPath = it.sportPath,
                    subSearch = it.subSearch,
                    teamId = it.teamId,
                    yearPath = it.yearPath?.toString(),
                    minPrice = it.minPrice?.toString(),
                    maxPrice = it.maxPrice?.toString(),
                    minPrintRun = it.minPrintRun,
                    maxPrintRun = it.maxPrintRun,
                )
            )
        }

    /**
     * Collectors see Loading, then Success with the saved searches or Error.
     */
    fun search(param: String) = execute(param)
}
