/*
 * Holds one inventory listing as decoded from JSON by a Moshi-generated adapter, and derives an
 * owner-focused pricing and quantity view from it. The companion object builds one fixed sample
 * listing, then a list of variants made with copy, each changing only a few fields to cover cases
 * such as zero quantity or missing acquisition data.
 */
package com.galvatia.checkoutmycollectibles.inventory.model

import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation
import com.galvatia.checkoutmycollectibles.core.model.OwnerItemDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.random.Random
import app.auth.DateTimeUtils

@JsonClass(generateAdapter = true)
data class Inventory (
    val acquisitionDate: ZonedDateTime?,
    val conditionNotes: String,
    val decadePath: Int,
    val description: String,
    val featured: Boolean?,
    val grade: String,
    val gradeId: Int,
    val imageId: UUID,
    val isStockImage: Boolean,
    val itemId: Int,
    val itemShipping: Double,
    val listPrice: Double?,
    val listingNumber: String,
    val listingPath: String,
    val maxPrice: Double?,
    val minPrice: Double?,
    val notForSale: Boolean,
    val onSale: Boolean?,
    val originalOwnerName: String,
    val ownerId: Int,
    val ownerMaxPrice: Double?,
    val ownerMinPrice: Double?,
    @Json(name = "ownerQtyForSale")
    val ownerQuantityForSale: Long?,
    val paidShipping: Double,
    val parentSetPath: String,
    val productId: Int,
    val purchasePrice: Double?,
    @Json(name = "qtyForSale")
    val quantityForSale: Long?,
    val rookieDesignation: RookieDesignation?,
    val serialNumber: String,
    val setName: String,
    val setPath: String,
    val sportPath: String,
    val yearPath: Int,
    val auctionPromotionId: Int?,
    val discountedPrice: Double?,
    val askingPrice: Double,
    val isElite: Boolean,
    val discountPercentage: String?,
    val isOnWatchList: Boolean,
) {
    /**
     * The getter runs on every access, so each read builds a new OwnerItemDetail from the current
     * values. It passes on ten of the fields; only listPrice is given a default, so a null list
     * price becomes 0.0 while 2.0 stays 2.0. The other nullable fields pass through as null.
     */
    val ownerItemDetail: OwnerItemDetail get() = OwnerItemDetail(
        acquisitionDate = acquisitionDate,
        ownerQuantityForSale = ownerQuantityForSale,
        ownerMaxPrice = ownerMaxPrice,
        ownerMinPrice = ownerMinPrice,
        quantityForSale = quantityForSale,
        maxPrice = maxPrice,
        minPrice = minPrice,
        itemShipping = itemShipping,
        listPrice = listPrice?.toDouble() ?: 0.0,
        notForSale = notForSale
    )

    /**
     * Factories for sample data; nothing here is read during JSON decoding.
     */
    companion object {
        // Each call builds a new instance with the same values, so two results are equal under
        // data class equality.
        fun mock(): Inventory {
            // The pattern carries no zone or offset, so withZone supplies DateTimeUtils.zoneId.
            // Without it, ZonedDateTime.parse would throw, because no zone could be resolved. The
            // result is midnight on that date in that zone.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            // The sample has discountedPrice equal to askingPrice, at 14.0, and a
            // discountPercentage of "0%", so it shows no discount.
            return Inventory(
                acquisitionDate = ZonedDateTime.parse("2023-01-11T00:00:00", formatter.withZone(DateTimeUtils.zoneId)),
                conditionNotes = "null",
                decadePath = 2020,
                description = "Photo Variation - Tom Brady",
                featured = false,
                grade = "",
                gradeId = 0,
                imageId = UUID.fromString("da2eeb78-f5e3-43d9-84e8-539713b28b5e"),
                isStockImage = false,
                itemId = 103758099,
                itemShipping = 0.25,
                listPrice = 2.0,
                listingNumber = "1.2",
                listingPath = "Football/2021/Panini_Donruss_-_Base/12/Photo_Variation_-_Tom_Brady",
                maxPrice = 13.99,
                minPrice = 1.0,
                notForSale = false,
                onSale = false,
                originalOwnerName = "Casey",
                ownerId = 337238,
                ownerMaxPrice = 1.75,
                ownerMinPrice = 1.75,
                ownerQuantityForSale = 1,
                paidShipping = 0.25,
                parentSetPath = "Football/2021/Panini_Donruss",
                productId = 17562529,
                purchasePrice = 1.36,
                quantityForSale = 117,
                rookieDesignation = null,
                serialNumber = "",
                setName = "2021 Panini Donruss - [Base]",
                setPath = "Football/2021/Panini_Donruss_-_Base",
                sportPath = "Football",
                yearPath = 2021,
                auctionPromotionId = null,
                discountedPrice = 14.0,
                askingPrice = 14.0,
                isElite = true,
                discountPercentage = "0%",
                isOnWatchList = false
            )
        }

        // Builds six entries. The first keeps the base itemId and adds a rookie designation,
        // serial number and condition notes. Each of the other five gets a random itemId, so their
        // ids change from call to call. Those five cover, in order: zero owner quantity; zero
        // total quantity; an owner price range of 4.33 to 6.4 with quantity 4; a purchase price of
        // 0.0; and an empty original owner name with a null acquisition date. The let-bound
        // inventory equals any fresh mock(), so it does not matter which one an entry copies from.
        fun mockList(): List<Inventory> = mock().let { inventory ->
            listOf(
                mock().copy(
                    rookieDesignation = RookieDesignation.RY,
                    serialNumber = "133/250",
                    conditionNotes = "Bent corners"
                ),
                inventory.copy(
                    itemId = Math.abs(Random.Default.nextInt()),
                    ownerQuantityForSale = 0
                ),
                mock().copy(
                    itemId = Math.abs(Random.Default.nextInt()),
                    quantityForSale = 0
                ),
                mock().copy(
                    itemId = Math.abs(Random.Default.nextInt()),
                    ownerMinPrice = 4.33,
                    ownerMaxPrice = 6.4,
                    ownerQuantityForSale = 4
                ),
                mock().copy(
                    itemId = Math.abs(Random.Default.nextInt()),
                    purchasePrice = 0.0
                ),
                mock().copy(
                    itemId = Math.abs(Random.Default.nextInt()),
                    originalOwnerName = "",
                    acquisitionDate = null
                )
            )
        }
    }
}
