/*
 * Describes buying one item at a quoted price; relisting defaults off, both new prices to 0.0.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

data class PurchaseRequest(
    val itemId: Int,
    val quotedPrice: Double,
    val purchaseAndRelist: Boolean = false,
    val newPrice: Double = 0.0,
    val newListPrice: Double = 0.0
)
