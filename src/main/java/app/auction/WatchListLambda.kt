/*
 * Suspends while fetching the watch list for the view model's current request, passing each
 * emission to a WatchListFlow built with forceRefresh.
 */
package app.auction

class WatchListLambda(
    private val viewModel: ProductDetailViewModel,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke() {
        val request = viewModel.watchListRequest
        viewModel.watchListApi
            .fetch(request)
            .collect(WatchListFlow(viewModel, forceRefresh))
    }
}
