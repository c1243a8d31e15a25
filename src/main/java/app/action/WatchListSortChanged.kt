/*
 * Screen event carrying a new WatchListRequest.WatchListSort for the watch list.
 */
package app.action

import com.galvatia.checkoutmycollectibles.watchlist.models.WatchListRequest

class WatchListSortChanged(
    val sort: WatchListRequest.WatchListSort
): ScreenEvent()
