/*
 * Runs a search from the saved-search state instead of the plain parameters, routing responses to
 * SearchResponseCollector.
 */
package app.savedsearches

class SearchResultsCollector(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        // Cleared up front, as in the parameter-based search.
        viewModel.needsSearch = false
        viewModel.offerRepository.execute(viewModel.uiState.value.searchBySavedSearchState)
            .collect(SearchResponseCollector(viewModel))
    }
}
