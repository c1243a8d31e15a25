/*
 * Holds one watch-list row as parsed from JSON by the Moshi adapter generated for it. The nullable
 * fields accept a JSON null or a missing key, while a missing non-null field fails the parse.
 * Moshi has no built-in adapter for UUID or ZonedDateTime, so the Moshi instance used must supply
 * both. Because it is a data class, two entries with equal fields compare equal.
 */
package com.galvatia.checkoutmycollectibles.watchlist.models

import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime
import java.util.UUID

/**
 * One entry of the watch list: the watched listing (dealItemId) with its item, product and set.
 * itemId is null when the watched product has no single item.
 */
@JsonClass(generateAdapter = true)
data class WatchedItem(
    val dealItemId: Int,
    val itemId: Int?,
    val productId: Int,
    val description: String,
    val setName: String,
    val listingNumber: String,
    val grade: String,
    val gradeId: Int,
    val serialNumber: String,
    val conditionNotes: String,
    val imageId: UUID,
    val isStockImage: Boolean?,
    val discountedPrice: Double?,
    val isOnSale: Boolean?,
    val isForSale: Boolean?,
    val rookieDesignation: RookieDesignation?,
    val watchStartedDate: ZonedDateTime,
    val decadePath: Int?,
    val parentSetPath: String?,
    val setPath: String?,
    val sportPath: String?,
    val yearPath: Int?
) {
    /**
     * mock() builds a fresh instance on each call with every field fixed, so two calls give equal
     * entries; it fills the optional fields too, so nothing null is exercised.
     */
    companion object {
        // Fixed sample entry for previews and tests.
        fun mock(): WatchedItem = WatchedItem(
            dealItemId = 1,
            itemId = 100,
            productId = 10,
            description = "Tom Brady",
            setName = "2000 Bowman Chrome",
            listingNumber = "236",
            grade = "",
            gradeId = 0,
            serialNumber = "",
            conditionNotes = "",
            imageId = UUID.fromString("da2eeb78-f5e3-43d9-84e8-539713b28b5e"),
            isStockImage = false,
            discountedPrice = 25.0,
            isOnSale = false,
            isForSale = true,
            rookieDesignation = RookieDesignation.RC,
            watchStartedDate = ZonedDateTime.parse("2023-01-11T00:00:00Z"),
            decadePath = 2000,
            parentSetPath = "bowman-chrome",
            setPath = "2000-bowman-chrome",
            sportPath = "football",
            yearPath = 2000
        )
    }
}
