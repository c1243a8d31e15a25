/*
 * Submits an auction request for one product and passes every response from the auction API to an
 * AuctionSubmitHandler bound to the same view model and product.
 */
package app.auction

import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionSubmitRequest
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

internal class AuctionSubmitCoroutine(private val viewModel: ProductDetailViewModel, private val service: AuctionService, private val product: InventoryProduct) {
    suspend fun run() {
        // The second request argument is fixed at 0.0, and a null totalFee is sent as 0.0.
        viewModel.auctionApi.execute(AuctionSubmitRequest(service.id, 0.0, service.totalFee ?: 0.0, service.eventId, product.itemId)).collect(AuctionSubmitHandler(viewModel, product))
    }
}
