/*
 * Sends a set-for-sale request for the event's item and hands the responses to a
 * ResponseStateCollector.
 */
package app.auction

import app.checkout.workflow.ProductSelectEvent
import com.galvatia.checkoutmycollectibles.inventory.model.SetForSaleRequest

internal class SetForSaleCoroutine(private val viewModel: ProductDetailViewModel, private val addToCart: ProductSelectEvent) {
    suspend fun run() {
        // The second request argument is always false on this path.
        viewModel.setForSaleApi.execute(SetForSaleRequest(addToCart.item.itemId, false))
            .collect(ResponseStateCollector(viewModel, 2))
    }
}
