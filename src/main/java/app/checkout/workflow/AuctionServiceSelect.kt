/*
 * BaseEvent subclass that carries one AuctionService as selectedService.
 */
package app.checkout.workflow

import app.events.BaseEvent
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService

class AuctionServiceSelect(val selectedService: AuctionService) : BaseEvent()
