/*
 * Screen event carrying a new InventoryRequest.PriceSetting value for the inventory.
 */
package app.action

import com.galvatia.checkoutmycollectibles.inventory.model.InventoryRequest

class PriceSettingChanged(
    val priceSetting: InventoryRequest.PriceSetting
): ScreenEvent()
