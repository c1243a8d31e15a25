package app.auction

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchListResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * A page of the watch list into the state's watchListState: the first page (startRowIndex 0)
 * replaces the list, a later one is added after it; forceRefresh (pull to refresh) shows the
 * refresh indicator while it loads.
 */
class WatchListFlow(
    private val viewModel: ProductDetailViewModel,
    private val forceRefresh: Boolean,
) : FlowCollector<Response<WatchListResult>> {
    override suspend fun emit(value: Response<WatchListResult>) {
        val request = viewModel.watchListRequest
        val page = value.data
        viewModel.state.update {
            val list = it.watchListState
            it.copy(
                watchListState = when {
                    value is Response.Loading -> list.copy(listProgress = RequestProgress.IN_PROGRESS, isRefreshing = forceRefresh)
                    value is Response.Success && page != null -> list.copy(
                        listProgress = RequestProgress.COMPLETE,
                        isRefreshing = false,
                        watchListItems = if (request.startRowIndex == 0) page.watchedItems else list.watchListItems + page.watchedItems,
                        totalWatchedItems = page.totalRowCount,
                        currentPage = request.startRowIndex / request.maximumRows,
                    )
                    else -> list.copy(listProgress = RequestProgress.ERROR, isRefreshing = false)
                }
            )
        }
    }
}
