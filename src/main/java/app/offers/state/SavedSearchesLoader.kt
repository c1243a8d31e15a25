/*
 * Collects searchRepository's search flow into a SearchUiState for the view model.
 */
package app.offers.state

class SavedSearchesLoader(
    private val viewModel: HomeViewModel
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        viewModel.searchRepository.search("").collect(SearchUiState(viewModel))
    }
}
