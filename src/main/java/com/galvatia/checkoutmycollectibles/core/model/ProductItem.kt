/*
 * Holds one collectible's listing details, including an optional image UUID and a flag marking
 * whether that image is a stock image.
 */
package com.galvatia.checkoutmycollectibles.core.model

import java.util.UUID

data class ProductItem(
    val description: String,
    val grade: String,
    val imageId: UUID?,
    val isStockImage: Boolean,
    val listingNumber: String,
    val serialNumber: String,
    val setName: String,
) {
    companion object {
        /**
         * Returns a new sample item on each call, with a fixed image UUID and an empty grade and
         * serial number.
         */
        fun mock(): ProductItem {
            return ProductItem(
                description = "Rated Rookie - Mark McGwire",
                grade = "",
                imageId = UUID.fromString("38a6772e-9788-4a8f-9fdc-e70c9a294140"),
                isStockImage = false,
                listingNumber = "46",
                serialNumber = "",
                setName = "Baseball/1987/Donruss_-_Base",
            )
        }
    }
}
