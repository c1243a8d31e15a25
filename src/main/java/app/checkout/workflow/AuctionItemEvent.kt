/*
 * Pairs an optional auction service with the inventory product it concerns, as a ComposeUtils
 * subclass that adds no members.
 */
package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import app.shared.ui.ComposeUtils

class AuctionItemEvent(
    val auctionService: AuctionService?,
    val item: InventoryProduct
) : ComposeUtils()
