/*
 * Runs a search with the current parameters and routes each response to SearchResponseHandler.
 */
package app.savedsearches

class SearchParamsLoader(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        // Cleared before the flow is collected, not after it completes.
        viewModel.needsSearch = false
        viewModel.repository.execute(viewModel.uiState.value.searchParameters)
            .collect(SearchResponseHandler(viewModel))
    }
}
