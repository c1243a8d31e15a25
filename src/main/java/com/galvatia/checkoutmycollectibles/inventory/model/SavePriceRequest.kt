/*
 * Holds an item id, the price as text and a warning-override flag.
 */
package com.galvatia.checkoutmycollectibles.inventory.model

data class SavePriceRequest(
    val itemId: Int,
    val newPrice: String,
    val overrideWarnings: Boolean,
)
