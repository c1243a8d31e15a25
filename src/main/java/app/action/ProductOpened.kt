/*
 * Event naming an opened InventoryProduct; it is both a ScreenEvent and a SearchEvent.
 */
package app.action

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

class ProductOpened(
    val product: InventoryProduct,
): ScreenEvent(), SearchEvent
