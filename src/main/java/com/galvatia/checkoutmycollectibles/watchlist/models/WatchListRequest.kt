/*
 * Carries the sort and paging options for a watch list fetch and turns them into string query
 * parameters.
 */
package com.galvatia.checkoutmycollectibles.watchlist.models

import com.galvatia.checkoutmycollectibles.R

data class WatchListRequest(
    val sort: WatchListSort = WatchListSort.RecentlyAdded,
    val maximumRows: Int = 20,
    val totalRowsPerPage: Int = 20,
    val startRowIndex: Int = 0,
){
    /**
     * Sort goes out as the constant's name, so the defaults give Sort=RecentlyAdded,
     * StartRowIndex=0, MaximumRows=20.
     */
    fun toQueryMap() : Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put("Sort", sort.toString())
            put("StartRowIndex", startRowIndex.toString())
            put("MaximumRows", maximumRows.toString())
        }
    }

    /**
     * label holds a string resource id for displaying the option, not the text itself.
     */
    enum class WatchListSort(val label: Int){
        RecentlyAdded(R.string.recently_added_sort),
        Oldest(R.string.oldest_sort),
        Newest(R.string.newest_sort),
        HighestPrice(R.string.highest_price_sort),
        LowestPrice(R.string.lowest_price_sort)
    }
}
