/*
 * Collects the database's search flow into a SearchPayloadCollector for the view model.
 */
package app.offers.state

class SearchPayloadLoader(
    private val viewModel: HomeViewModel
) {
    /**
     * Suspends until the flow ends or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        viewModel.database.search("").collect(SearchPayloadCollector(viewModel))
    }
}
