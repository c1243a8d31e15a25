/*
 * Pairs a total row count with a list of Inventory entries.
 */
package com.galvatia.checkoutmycollectibles.inventory.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryResult(
    val totalRowCount: Int,
    val results: List<Inventory>
)
{
    companion object
    {
        fun mock(): InventoryResult
        {
            // The count 3 is fixed here, not taken from the list's size.
            return InventoryResult(3, Inventory.mockList())
        }
    }
}
