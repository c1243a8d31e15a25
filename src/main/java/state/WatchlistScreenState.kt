package state

import app.watchlist.state.WatchListState

/**
 * The watch list screen's state (its view model's watchListState) and where its events go: the
 * sort (SortSelectHandler's events), pull to refresh, the next page.
 */
class WatchlistScreenState(
    val watchList: WatchListState,
    val onEvent: (Any?) -> Unit,
    val onRefresh: () -> Unit,
    val onLoadMore: () -> Unit,
)
