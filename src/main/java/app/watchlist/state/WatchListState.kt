/*
 * Holds one read-only snapshot of the watch list's progress, items, paging, sort and refresh flag.
 * As a data class, changes go through copy, and equality compares only the seven constructor
 * fields.
 */
package app.watchlist.state

import app.auction.WatchItemState
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchListRequest

data class WatchListState(
val listProgress: RequestProgress,
val watchListItems: List<WatchItemData>,
val totalWatchedItems: Int,
val currentPage: Int,
val watchItemState: WatchItemState,
val isRefreshing: Boolean,
val currentSort: WatchListRequest.WatchListSort
) {
    /** The list's names as the watch list screen reads them. */
    val items: List<WatchItemData> get() = watchListItems

    /**
     * Reads totalWatchedItems, not the size of watchListItems.
     */
    val totalCount: Int get() = totalWatchedItems
}
