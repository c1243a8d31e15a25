/*
 * Holds one page of watched items, which Moshi reads from the JSON "results" array, plus
 * totalRowCount, and offers a two-item sample.
 */
package com.galvatia.checkoutmycollectibles.watchlist.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchListResult(
    @Json(name = "results") val watchedItems: List<WatchedItem>,
    val totalRowCount: Int
){

    companion object {
        fun mock(): WatchListResult {
            return WatchListResult(
                listOf(
                    WatchedItem.mock(),
                    WatchedItem.mock().copy(
                        dealItemId = 12345
                    )
                ),
                2
            )
        }
    }
}
