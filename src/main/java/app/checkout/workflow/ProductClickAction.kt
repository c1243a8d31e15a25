/*
 * BaseEvent subclass that carries one InventoryProduct as item.
 */
package app.checkout.workflow

import app.events.BaseEvent
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

class ProductClickAction(val item: InventoryProduct) : BaseEvent()
