/*
 * Models one collectible inventory listing as decoded from JSON, with derived pricing and validity
 * flags and fixtures built in code. The constructor takes the server fields first. Then come
 * optional nested detail (owner info, product, similar data) and UI-side state, whose defaults
 * apply when the JSON omits them. The three computed properties read only constructor values, so
 * each copy made with copy() recomputes them from its own fields. The companion object builds
 * fixed sample instances, several chosen so the computed properties hit their edge cases.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

import com.galvatia.checkoutmycollectibles.core.model.OwnerItemDetail
import com.galvatia.checkoutmycollectibles.itemdetail.model.SimilarDataResult
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter reads this class through its primary constructor, so any key missing
 * from the JSON takes the default shown there. Two defaults come from earlier parameters:
 * isAuction is true whenever auctionPromotionId is non-null, and listPrice copies price. So a
 * payload with price 12.95 and no listPrice yields listPrice 12.95. A JSON value for either key
 * replaces the derived one. Non-null fields without defaults, such as itemId or owner, must be
 * present or decoding fails.
 */
@JsonClass(generateAdapter = true)
data class InventoryProduct(
    val auctionPromotionId: Int?,
    val canShip: Boolean,
    val conditionNotes: String?,
    val discountedPrice: Double,
    val imageId: String,
    val isElite: Boolean,
    val isForSale: Boolean,
    val isOnSale: Boolean,
    val isOwned: Boolean,
    val isStockImage: Boolean,
    val itemId: Int,
    val itemShipping: Double,
    val owner: String,
    val percentOff: String,
    val price: Double,
    val serialNumber: String,
    val isOnWatchList: Boolean,
    val ownerItemDetail: OwnerItemDetail? = null,
    val strikes: Int? = null,
    val product: ProductDetail? = null,
    val similarData: SimilarDataResult? = null,
    val matchingDataGradeId: Int = -1,
    val matchingDataSelectedTab: Int = 0,
    // What the product detail's collectors reset on an item once it is sent, bought or reprocessed.
    val isSelected: Boolean = false,
    val quantity: Int = 1,
    val fee: Double = 0.0,
    val isAuction: Boolean = auctionPromotionId != null,
    val isCartInteractionEnabled: Boolean = true,
    val listPrice: Double = price,
    val offerCount: Int = 0,
    val isInCart: Boolean = false,
) {

    /**
     * Owned items always show the full price, even when isOnSale is true; for other items the sale
     * flag picks discountedPrice over price. The fourth mockList entry is owned and on sale, with
     * price 15.0 and discountedPrice 14.0, so this returns 15.0; with isOwned false it would
     * return 14.0. isOnSale is taken as given and is never checked against the two prices.
     */
    val itemPrice: Double
        get() = if (isOwned) price else (if (isOnSale) discountedPrice else price)

    /**
     * True if either price is zero or negative, whatever isOnSale says, so a listing with price
     * 15.0 but discountedPrice 0.0 still reports sold out. The last mockList entry, with both
     * prices at 0.0, is the sold-out sample.
     */
    val isSoldOut: Boolean
        get() = price <= 0 || discountedPrice <= 0

    /**
     * Only zero is rejected, so negative ids count as valid. The last mockList entry uses itemId 0
     * to exercise the false case.
     */
    val isValidItemId: Boolean
        get() = itemId != 0

    /**
     * Sample instances are built in code rather than decoded, so every constructor default applies
     * unless a fixture sets it.
     */
    companion object {
        /**
         * Returns nine listings covering owned and unowned items, a watch-listed item, owned items
         * on sale, stock and non-stock images, and one listing with zero prices and itemId 0. Four
         * entries share itemId 126855808. The sixth, seventh and eighth are identical field for
         * field, so data class equality and hashCode treat them as one value, and anything that
         * deduplicates by item or by equality collapses them. Only the first four entries carry
         * similarData, and only the first and last carry ownerItemDetail.
         */
        fun mockList(): List<InventoryProduct> {
            return listOf(
                InventoryProduct(
                    auctionPromotionId = null,
                    canShip = true,
                    conditionNotes = "This is condition note blah blah blah blah blah",
                    discountedPrice = 10.00,
                    imageId = "be76f8ea-9f08-44d8-be8e-6905a8ccfc43",
                    isElite = false,
                    isForSale = true,
                    isOnSale = false,
                    isOwned = true,
                    isStockImage = true,
                    itemId = 123456,
                    itemShipping = 0.0,
                    owner = "collector_fourasdasdadadadadadasdasdadas",
                    percentOff = "0%",
                    price = 10.00,
                    serialNumber = "Serial Number",
                    isOnWatchList = false,
                    ownerItemDetail = OwnerItemDetail.mock(),
                    similarData = SimilarDataResult.mock(),
                    matchingDataGradeId = 0
                ),
                InventoryProduct(
                    auctionPromotionId = null,
                    canShip = true,
                    conditionNotes = "",
                    discountedPrice = 15.00,
                    imageId = "a91b2dec-ff2c-477b-a906-e19f3611abe3",
                    isElite = false,
                    isForSale = true,
                    isOnSale = false,
                    isOwned = false,
                    isStockImage = false,
                    itemId = 117137233,
                    itemShipping = 0.0,
                    owner = "collector_two",
                    percentOff = "0%",
                    price = 15.00,
                    serialNumber = "",
                    isOnWatchList = false,
                    similarData = SimilarDataResult.mock()
                ),
                InventoryProduct(
                    auctionPromotionId = null,
                    canShip = true,
                    conditionNotes = "",
                    discountedPrice = 15.00,
                    imageId = "b29b3592-f913-4d21-be57-2aec66d37c8b",
                    isElite = false,
                    isForSale = true,
                    isOnSale = false,
                    isOwned = false,
                    isStockImage = false,
                    itemId = 117137244,
                    itemShipping = 0.0,
                    owner = "collector_two",
                    percentOff = "0%",
                    price = 15.00,
                    serialNumber = "",
                    isOnWatchList = true,
                    similarData = SimilarDataResult.mock()
                ),
                InventoryProduct(
                    auctionPromotionId = null,
                    canShip = true,
                    conditionNotes = "",
                    discountedPrice = 14.00,
                    imageId = "f6844503-be19-4d63-a1d5-45ae7575a1c7",
                    isElite = false,
                    isForSale = true,
                    isOnSale = true,
                    isOwned = true,
                    isStockImage = false,
                    itemId = 126855808,
                    itemShipping = 0.0,
                    owner = "collector_three",
                    percentOff = "5%",
                    price = 15.00,
                    serialNumber = "",
                    isOnWatchList = false,
                    similarData = SimilarDataResult.mock()
                ),
                InventoryProduct(
                    auctionPromotionId = null,
                    canShip = true,
                    conditionNotes = "",
                    discountedPrice = 15.00,
                    imageId = "0a4e87df-0ae4-40e0-b7b5-6edecd7f3daa",
                    isElite = false,
                    isForSale = true,
                    isOnSale = false,
                    isOwned = false,
                    isStockImage = true,
                    itemId = 126855812,
                    itemShipping = 0.0,
                    owner = "collector_three",
                    percentOff = "0%",
                    price = 15.00,
                    serialNumber = "",
                    isOnWatchList = false
                ),
                InventoryProduct(
                    auctionPromotionId = null,
                    canShip = true,
                    conditionNotes = "",
                    discountedPrice = 14.00,
                    imageId = "f6844503-be19-4d63-a1d5-45ae7575a1c7",
                    isElite = false,
                    isForSale = true,
                    isOnSale = true,
                    isOwned = true,
                    isStockImage = false,
                    itemId = 126855808,
                    itemShipping = 0.0,
                    owner = "collector_three",
                    percentOff = "5%",
                    price = 15.00,
                    serialNumber = "",
                    isOnWatchList = false
                ),
                InventoryProduct(
                    auctionPromotionId = null,
                    canShip = true,
                    conditionNotes = "",
                    discountedPrice = 14.00,
                    imageId = "f6844503-be19-4d63-a1d5-45ae7575a1c7",
                    isElite = false,
                    isForSale = true,
                    isOnSale = true,
                    isOwned = true,
                    isStockImage = false,
                    itemId = 126855808,
                    itemShipping = 0.0,
                    owner = "collector_three",
                    percentOff = "5%",
                    price = 15.00,
                    serialNumber = "",
                    isOnWatchList = false
                ),
                InventoryProduct(
                    auctionPromotionId = null,
                    canShip = true,
                    conditionNotes = "",
                    discountedPrice = 14.00,
                    imageId = "f6844503-be19-4d63-a1d5-45ae7575a1c7",
                    isElite = false,
                    isForSale = true,
                    isOnSale = true,
                    isOwned = true,
                    isStockImage = false,
                    itemId = 126855808,
                    itemShipping = 0.0,
                    owner = "collector_three",
                    percentOff = "5%",
                    price = 15.00,
                    serialNumber = "",
                    isOnWatchList = false
                ),
                InventoryProduct(
                    auctionPromotionId = null,
                    canShip = true,
                    conditionNotes = "",
                    discountedPrice = 0.0,
                    imageId = "be76f8ea-9f08-44d8-be8e-6905a8ccfc43",
                    isElite = false,
                    isForSale = false,
                    isOnSale = false,
                    isOwned = false,
                    isStockImage = false,
                    itemId = 0,
                    itemShipping = 0.0,
                    owner = "collector_four",
                    percentOff = "0%",
                    price = 0.0,
                    serialNumber = "Serial Number",
                    isOnWatchList = false,
                    ownerItemDetail = OwnerItemDetail.mock()
                )
            )
        }

        /**
         * Returns one owned listing that is not on sale, so itemPrice gives 12.95 rather than
         * discountedPrice 10.75, even though percentOff reads 12%. With auctionPromotionId null,
         * isAuction defaults to false and listPrice to 12.95. It is the only fixture that sets
         * strikes, here 2, and its itemShipping is 0.25.
         */
        fun mock(): InventoryProduct {
            return InventoryProduct(
                auctionPromotionId = null,
                canShip = true,
                conditionNotes = "its condition notes",
                discountedPrice = 10.75,
                imageId = "4c136479-8905-4f44-b85f-812724b4dc2b",
                isElite = false,
                isForSale = true,
                isOnSale = false,
                isOwned = true,
                isStockImage = false,
                itemId = 86963481,
                itemShipping = 0.25,
                owner = "collector_one",
                percentOff = "12%",
                price = 12.95,
                serialNumber = "",
                isOnWatchList = false,
                ownerItemDetail = OwnerItemDetail.mock(),
                strikes = 2
            )
        }
    }

}
