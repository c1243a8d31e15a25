/*
 * Queries the facet repository with the term and passes each emission to AutoCompleteHandler.
 */
package app.savedsearches

class SearchTermQuery(private val viewModel: SearchViewModel, private val searchTerm: String) {
    suspend operator fun invoke() {
        viewModel.facetRepository.execute(searchTerm)
            .collect(AutoCompleteHandler(viewModel))
    }
}
