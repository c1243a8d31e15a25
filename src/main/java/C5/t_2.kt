package C5

import app.checkout.workflow.AuctionItemEvent
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

/** The auction's submit under its short name (kind 5): the chosen service is submitted for the item (AuctionItemEvent). */
class t_2(
    private val triggerEvent: Function1<*, *>,
    private val service: AuctionService,
    private val product: InventoryProduct,
    private val kind: Int,
) : wa.a<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        5 -> (triggerEvent as (Any?) -> Any?)(AuctionItemEvent(service, product))
        else -> throw IllegalArgumentException("No action of kind $kind")
    }
}
