/*
 * Queries saved searches with an argument-less request and hands each emitted value to
 * SavedSearchesHandler.
 */
package app.savedsearches

import com.galvatia.checkoutmycollectibles.savedsearches.model.QuerySavedSearchesRequest

class SavedSearchesQuery(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        viewModel.resultRepository.execute(QuerySavedSearchesRequest())
            .collect(SavedSearchesHandler(viewModel))
    }
}
