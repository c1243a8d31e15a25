/*
 * Models one graded card listing as decoded by a Moshi generated adapter, including its inventory
 * products and catalog path fields. productItem repackages description, grade, listing and serial
 * numbers and set name, parses sampleImageId to a UUID and always passes false as its fourth
 * argument.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation
import com.galvatia.checkoutmycollectibles.core.model.ProductItem
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ProductDetail(
        val decadePath: Int?,
        val description: String,
        val grade: String,
        val gradeId: Int,
        val inventoryProducts: List<InventoryProduct>,
        val listingNumber: String,
        val parentSetPath: String?,
        val productId: Int,
        val rookieDesignation: RookieDesignation?,
        val sampleImageId: String?,
        val serialNumber: String,
        val setName: String,
        val setPath: String?,
        val sharePath: String?,
        val sportPath: String?,
        val yearPath: Int?
) {
    /**
     * This is rebuilt on every access; a sampleImageId that is there must parse as a UUID, none gives no image id.
     */
    val productItem: ProductItem
        get() = ProductItem(description, grade, sampleImageId?.let(UUID::fromString), false, listingNumber, serialNumber, setName)

    companion object {
        // Returns a fixed sample with no inventory products and no rookie designation; its
        // sampleImageId parses as a UUID, so productItem does not throw.
        fun mock(): ProductDetail {
            // Arguments are positional, so reordering same-typed constructor fields would silently
            // misassign them here.
            return ProductDetail(
                1980,
                "Mark McGwire",
                "PSA 9 MINT",
                6,
                listOf(),
                "366",
                "Baseball/1987/Topps",
                1916249,
                null,
                "be76f8ea-9f08-44d8-be8e-6905a8ccfc43",
                "",
                "1987 Topps - [Base]",
                "Baseball/1987/Topps_-_Base",
                "/Cards/Baseball/1987/Topps_-_Base/366/Mark_McGwire/1916249/Graded/PSA/9",
                "Baseball",
                1987
            )
        }
    }
}
