/*
 * Sends the given saved search IDs as one counts query and hands each emitted response to
 * SavedSearchCountsCollector, suspending until the flow completes.
 */
package app.savedsearches

import com.galvatia.checkoutmycollectibles.savedsearches.model.QueryCountsByIdRequest

internal suspend fun fetchSavedSearchCounts(viewModel: SearchViewModel, savedSearchIds: ArrayList<SavedSearchId>) {
    val request = QueryCountsByIdRequest(
        idList = savedSearchIds
    )
    viewModel.listingRepository.fetch(
        request = request
    ).collect(SavedSearchCountsCollector(viewModel))
}
