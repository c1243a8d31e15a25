/*
 * Event naming a removed InventoryProduct; it is both a ScreenEvent and a SearchEvent.
 */
package app.action

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

class ProductRemoved(
    val product: InventoryProduct,
): ScreenEvent(), SearchEvent
