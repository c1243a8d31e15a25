/*
 * Pairs an item id with whether that item should be for sale.
 */
package com.galvatia.checkoutmycollectibles.inventory.model

data class SetForSaleRequest(
    val itemId: Int,
    val isForSale: Boolean,
)
