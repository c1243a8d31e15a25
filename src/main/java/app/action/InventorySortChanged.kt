/*
 * Screen event that carries a new inventory sort value, an InventoryRequest.Sort.
 */
package app.action

import com.galvatia.checkoutmycollectibles.inventory.model.InventoryRequest

class InventorySortChanged(
    val sort: InventoryRequest.Sort
): ScreenEvent()
