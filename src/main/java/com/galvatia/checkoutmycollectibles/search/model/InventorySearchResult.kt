/*
 * Models one inventory search hit as a Moshi data class, adds derived values for the price to
 * charge and the auction time left, and builds sample instances; editStatus and strike are the
 * only mutable fields.
 */
package com.galvatia.checkoutmycollectibles.search.model

import app.auth.DateTimeUtils
import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailEditEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Moshi generates the adapter; JSON key qtyForSale fills quantityForSale, defaulted parameters may
 * be missing from JSON, and id gets a fresh random UUID when absent.
 */
@JsonClass(generateAdapter = true)
data class InventorySearchResult(
    val id: UUID = UUID.randomUUID(),
    val productId: Int,
    val catalogId: Int,
    val grade: String,
    val gradeId: Int,
    val setName: String,
    val listingNumber: String,
    val description: String,
    @Json(name = "qtyForSale") val quantityForSale: Long,
    val price: Double,
    val discountedPrice: Double,
    val isOnSale: Boolean,
    val isOwned: Boolean,
    val imageId: String,
    val mostRecentlyAdded: String = "",
    val auctionCount: Int = 0,
    val auctionPromotionId: Int = 0,
    val auctionEndDate: String? = null,
    val conditionNotes: String?,
    val serialNumber: String,
    val bidders: Int = 0,
    val bids: Int = 0,
    val itemId: Int,
    val rookieDesignation: RookieDesignation?,
    val multiOfferSellerName: String?,
    var editStatus: OfferDetailEditEnum = OfferDetailEditEnum.SHOW_CROSS_ICON,
    var strike: Int? = null

) {

    val itemPrice: Double
        get() {
            // Example: price 12.00, discountedPrice 9.50 and isOnSale true give 9.50; with
            // isOnSale false the discounted value is ignored.
            return if (isOnSale) discountedPrice else price
        }

    val timeRemaining: Long
        get() {
            // A null or empty end date gives 0 without calling DateTimeUtils.millisUntil, and the
            // check lets the compiler treat auctionEndDate as non-null in the else branch.
            return if(auctionEndDate.isNullOrEmpty()) {
                0
            }else {
                DateTimeUtils.millisUntil(auctionEndDate)
            }
        }

    companion object {
        fun mock(): InventorySearchResult {
            return InventorySearchResult(
                productId = 12345678,
                catalogId = 0,
                grade = "",
                gradeId = 0,
                setName = "2016-17 Upper Deck - O-Pee-Chee Update",
                listingNumber = "485",
                description = "Marquee Rookies - Zach Sanford",
                quantityForSale = 5L,
                price = 10.58,
                discountedPrice = 10.58,
                isOnSale = false,
                isOwned = false,
                imageId = "c889cafe-a103-4b6b-93ea-37c0292acbf3",
                conditionNotes = "",
                serialNumber = "/850",
                itemId = 0,
                rookieDesignation = RookieDesignation.RC,
                multiOfferSellerName = "Alex Sample",
                strike = 2
            )
        }

        /**
         * Each mock() call draws a new random id, so the five entries have distinct ids and
         * productIds 1001 through 1005, since until excludes 6.
         */
        fun mockList():List<InventorySearchResult> = mutableListOf<InventorySearchResult>().apply {
            for(n in 1 until 6) {
                add(mock().copy(
                    productId = 1000 + n
                ))
            }
        }
    }
}
