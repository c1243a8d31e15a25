/*
 * Holds the eBay side of a listing, read by Moshi's generated adapter: bid count, current bid,
 * schedule and end times, live flag and title. Moshi has no built-in adapter for ZonedDateTime, so
 * the Moshi instance that parses endDate and scheduleDate must have one registered.
 */
package com.galvatia.checkoutmycollectibles.auction.model

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class EbayListingDetail(
    val bids: Int,
    val currentBid: Double?,
    val endDate: ZonedDateTime?,
    val isLive: Boolean,
    val listingId: Long,
    val scheduleDate: ZonedDateTime?,
    val title: String?,
) {
    /** The listing's page on eBay, where it is watched and bid on. */
    val listingUrl: String
        get() = "https://www.ebay.com/itm/$listingId"

    companion object {
        /**
         * Returns a live sample with zero bids and a null currentBid. Its end time falls seven
         * days after its schedule time, both in UTC.
         */
        fun mock() = EbayListingDetail(
            bids = 0,
            currentBid = null,
            endDate = ZonedDateTime.of(LocalDateTime.of(2023, 1, 11, 4, 56, 39), ZoneId.of("UTC")),
            isLive = true,
            listingId = 234836768521L,
            scheduleDate = ZonedDateTime.of(LocalDateTime.of(2023, 1, 4, 4, 56, 39), ZoneId.of("UTC")),
            title = "2018-19 Panini Prizm Mosaic Green Giannis Antetokounmpo #30 PSA 9 MINT"
        )
    }
}
