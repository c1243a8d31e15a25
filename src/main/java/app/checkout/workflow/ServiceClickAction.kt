/*
 * BaseEvent carrying an InventoryProduct; the kind 0 state in StateConfigurator handles it.
 */
package app.checkout.workflow

import app.events.BaseEvent
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

class ServiceClickAction(val item: InventoryProduct) : BaseEvent()
