/*
 * Pairs an item id with its strikes count for offer details.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

data class OfferDetailItem(
        val itemId: Int,
        val strikes: Int
)
