/*
 * Holds one search hit for a graded product, with a companion factory that builds a fixed sample
 * entry.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation

data class SearchResultEntity(
    val productId: Int,
    val gradeId: Int,
    val setName: String,
    val listingNumber: String,
    val description: String,
    val serialNumber: String,
    val rookieDesignation: RookieDesignation?
) {
    companion object {
        /**
         * Returns the same product, grade, set, listing and description on every call; only
         * serialNumber and rookieDesignation vary, defaulting to an empty string and null.
         */
        fun mock(serialNumber: String = "", rookieDesignation: RookieDesignation? = null): SearchResultEntity {
            return SearchResultEntity(
                productId = 1893079,
                gradeId = 4,
                setName = "1984 Fleer Update - [Base]",
                listingNumber = "U-93",
                description = "Kirby Puckett",
                serialNumber = serialNumber,
                rookieDesignation = rookieDesignation
            )
        }
    }
}
