/*
 * Carries optional dates, quantities and prices for an owned item; every property defaults to
 * null, so construction needs no arguments.
 */
package com.galvatia.checkoutmycollectibles.core.model

import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * Moshi reads the two quantity fields from the JSON keys ownerQtyForSale and qtyForSale rather
 * than from the property names.
 */
data class OwnerItemDetail(
    val acquisitionDate: ZonedDateTime? = null,
    @Json(name = "ownerQtyForSale") val ownerQuantityForSale: Long? = null,
    val ownerMaxPrice: Double? = null,
    val ownerMinPrice: Double? = null,
    @Json(name = "qtyForSale") val quantityForSale: Long? = null,
    val maxPrice: Double? = null,
    val minPrice: Double? = null,
    val listPrice: Double? = null,
    val purchasePrice: Double? = null,
    val discountedPrice: Double? = null,
    val askingPrice: Double? = null,
    val itemShipping: Double? = null,
    val isElite: Boolean? = null,
    val notForSale: Boolean? = null,
) {
    companion object {
        /**
         * Returns sample data dated three months before now, so each call differs; listPrice,
         * discountedPrice, askingPrice and isElite stay null.
         */
        fun mock(): OwnerItemDetail {
            return OwnerItemDetail(
                acquisitionDate = ZonedDateTime.now().minusMonths(3L),
                ownerQuantityForSale = 2L,
                ownerMaxPrice = 35.99,
                ownerMinPrice = 27.0,
                quantityForSale = 4L,
                maxPrice = 50.0,
                minPrice = 27.0,
                purchasePrice = 24.95,
                itemShipping = 1.0,
                notForSale = false
            )
        }
    }
}
