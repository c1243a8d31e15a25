/*
 * Holds one product's card details as a flat record and builds it either from a ProductDetail or
 * from fixed sample values. The from factory copies the fields the two types share and fills the
 * fields ProductDetail does not supply with fixed values, while mock and mockList return
 * hard-coded instances with ids 1 and 2.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation

data class ProductEntity(
    val id: Long,
    val description: String?,
    val grade: String?,
    val gradeId: Int,
    val imageId: String?,
    val itemId: Int?,
    val listingNumber: String?,
    val productId: Int,
    val rookieDesignation: com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation?,
    val serialNumber: String?,
    val setName: String?,
    val createdAt: Long
) {
    companion object {
        /**
         * Copies description, grade, gradeId, listingNumber, productId, rookieDesignation,
         * serialNumber and setName unchanged; id and createdAt are set to 0 and itemId to null,
         * and a null sampleImageId becomes an empty imageId, so imageId built here is never null.
         */
        fun from(productDetail: ProductDetail): ProductEntity {
            return ProductEntity(
                id = 0,
                description = productDetail.description,
                grade = productDetail.grade,
                gradeId = productDetail.gradeId,
                imageId = productDetail.sampleImageId ?: "",
                itemId = null,
                listingNumber = productDetail.listingNumber,
                productId = productDetail.productId,
                rookieDesignation = productDetail.rookieDesignation,
                serialNumber = productDetail.serialNumber,
                setName = productDetail.setName,
                createdAt = 0)
        }

        /**
         * Returns one fixed instance whose values match the first entry of mockList, so editing
         * one without the other makes them differ.
         */
        fun mock(): ProductEntity {
            return ProductEntity(
                id = 1,
                description = "Kirby Puckett",
                grade = "PSA 10 GEM MT",
                gradeId = 4,
                imageId = "aa55961b-1f62-4c16-ab45-95c46bc83c3e",
                itemId = null,
                listingNumber = "U-93",
                productId = 1893079,
                rookieDesignation = com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation.PRC,
                serialNumber = "",
                setName = "1984 Fleer Update - [Base]",
                createdAt = 0)
        }

        /**
         * Returns two fixed instances with ids 1 and 2; the second has gradeId 0, an empty grade
         * and a null rookieDesignation, unlike the first.
         */
        fun mockList(): List<ProductEntity> {
            return listOf(
                ProductEntity(
                    id = 1,
                    description = "Kirby Puckett",
                    grade = "PSA 10 GEM MT",
                    gradeId = 4,
                    imageId = "aa55961b-1f62-4c16-ab45-95c46bc83c3e",
                    itemId = null,
                    listingNumber = "U-93",
                    productId = 1893079,
                    rookieDesignation = RookieDesignation.PRC,
                    serialNumber = "",
                    setName = "1984 Fleer Update - [Base]",
                    createdAt = 0
                ),
                ProductEntity(
                    id = 2,
                    description = "Mark McGwire",
                    grade = "",
                    gradeId = 0,
                    imageId = "247de953-0ca8-49c3-ab92-d8d0cb28a630",
                    itemId = null,
                    listingNumber = "25",
                    productId = 2118427,
                    rookieDesignation = null,
                    serialNumber = "",
                    setName = "1996 Pinnacle Denny's Instant Replay Full Motion Holograms - [Base]",
                    createdAt = 0
                )
            )
        }
    }
}
