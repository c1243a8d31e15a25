/*
 * Feeds savedSearchRepository's search results into a SearchCarouselCollector bound to the view
 * model.
 */
package app.offers.state

class SearchCarouselLoader(
    private val viewModel: HomeViewModel
) {
    /**
     * Suspends until the flow ends or the coroutine is cancelled.
     */
    suspend operator fun invoke() {
        viewModel.savedSearchRepository.search("").collect(SearchCarouselCollector(viewModel))
    }
}
