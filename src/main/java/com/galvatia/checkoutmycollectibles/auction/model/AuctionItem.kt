/*
 * Holds one graded collectible of an auction listing, read from JSON by the adapter that Moshi
 * generates. Each JSON key maps to the constructor parameter of the same name, except year, which
 * is read from the key yearNum. Nullable fields accept a missing or null key. Non-nullable ones
 * such as gradeId, itemId and price make parsing fail when they are absent or null. The companion
 * supplies a filled-in sample.
 */
package com.galvatia.checkoutmycollectibles.auction.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation

@JsonClass(generateAdapter = true)
data class AuctionItem(
    val conditionNotes: String?,
    val decade: Int?,
    val description: String?,
    val grade: String?,
    val gradeId: Int,
    val imageId: String,
    val isStockImage: Boolean,
    val itemId: Int,
    val itemShipping: Double,
    val listingNumber: String?,
    val owner: String?,
    val parentSetPath: String?,
    val price: Double,
    val productId: Int,
    val rookieDesignation: RookieDesignation?,
    val serialNumber: String?,
    val setName: String?,
    val setPath: String?,
    val sportName: String?,
    @Json(name = "yearNum") val year: Int?,
) {
    companion object {
        /**
         * Builds a new item with the same fixed values on each call. rookieDesignation is left
         * null, so code that displays it meets the missing case.
         */
        fun mock() = AuctionItem(
            conditionNotes = "",
            decade = 2010,
            description = "Giannis Antetokounmpo",
            grade = "PSA 9 MINT",
            gradeId = 6,
            imageId = "acf1b68b-9fd7-466b-9279-1a73f3f5fee3",
            isStockImage = false,
            itemId = 130627906,
            itemShipping = 1.0,
            listingNumber = "30",
            owner = "SampleSeller",
            parentSetPath = "Basketball/2018-19/Panini_Prizm_Mosaic",
            price = 0.99,
            productId = 14384258,
            rookieDesignation = null,
            serialNumber = "",
            setName = "2018-19 Panini Prizm Mosaic - [Base] - Green",
            setPath = "Basketball/2018-19/Panini_Prizm_Mosaic_-_Base_-_Green",
            sportName = "Basketball",
            year = 2018
        )
    }
}
