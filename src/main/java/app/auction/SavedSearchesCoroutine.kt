/*
 * Queries saved searches with a default request and passes every response to a
 * SavedSearchesCollector for the same view model.
 */
package app.auction

import com.galvatia.checkoutmycollectibles.savedsearches.model.QuerySavedSearchesRequest

internal class SavedSearchesCoroutine(private val viewModel: ProductDetailViewModel) {
    suspend fun run() {
        viewModel.savedSearchesApi.execute(QuerySavedSearchesRequest()).collect(SavedSearchesCollector(viewModel))
    }
}
