/*
 * Turns a two-argument callback into a navigation event sent to eventSink, with the kind fixed at
 * construction deciding how both arguments are cast and which destination is built. Kinds 0 and 2
 * take an image id and a stock flag, and kind 3 takes two ints for a product detail destination.
 * Kind 1 and every other kind read the image id and stock flag from an item.
 */
package app.compose.items

import app.listing.FlowChannels
import app.navigation.routes.ItemZoomDestination
import app.navigation.routes.ProductDetailDestination
import com.galvatia.checkoutmycollectibles.auction.model.AuctionListingDetail
import com.galvatia.checkoutmycollectibles.inventory.model.Inventory

class ActionCallback(val eventSink: FlowChannels, val kind: Int) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                // Arguments of the wrong type for the kind fail here with ClassCastException.
                val imageId = p1 as String
                val isStock = p2 as Boolean
                eventSink.send(ItemZoomDestination(imageId, true, isStock))
            }
            1 -> {
                val item = p1 as Inventory
                val zoomed = p2 as Boolean
                // The zoom flag comes from the caller, while kinds 0 and 2 always pass true.
                val imageId = item.imageId.toString()
                val stockImage = item.isStockImage
                eventSink.send(ItemZoomDestination(imageId, zoomed, stockImage))
            }
            2 -> {
                val imageId = p1 as String
                val isStock = p2 as Boolean
                eventSink.send(ItemZoomDestination(imageId, true, isStock))
            }
            3 -> {
                val primaryId = p1 as Int
                val secondaryId = p2 as Int
                // The third field of the product detail destination is always null here.
                eventSink.send(ProductDetailDestination(primaryId, secondaryId, null))
            }
            else -> {
                val detail = p1 as AuctionListingDetail
                val zoomed = p2 as Boolean
                val imageId = detail.auctionItem.imageId
                val stockImage = detail.auctionItem.isStockImage
                eventSink.send(ItemZoomDestination(imageId, zoomed, stockImage))
            }
        }
    }
}
