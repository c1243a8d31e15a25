/*
 * Submits the offer string for one product's itemId and feeds every response to MakeOfferHandler,
 * suspending until the offer flow completes.
 */
package app.auction

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferRequest

internal suspend fun makeOfferAction(viewModel: ProductDetailViewModel, offerRequest: String, product: InventoryProduct) {
    viewModel.offerApi.execute(OfferRequest(offerRequest, listOf(product.itemId))).collect(MakeOfferHandler(viewModel))
}
