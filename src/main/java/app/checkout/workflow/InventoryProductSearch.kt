/*
 * BaseEvent carrying newPrice; the kind 6 price flow in StateConfigurator handles it.
 */
package app.checkout.workflow

import app.events.BaseEvent
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

class InventoryProductSearch(item: InventoryProduct, val newPrice: String) : BaseEvent()
