/*
 * Requests strikes for the single added product and lets OfferDetailHandler merge them into the
 * product it reports as loaded.
 */
package app.auction

import app.action.ProductAdded
import com.galvatia.checkoutmycollectibles.productdetail.model.StrikeByIdsRequest

internal suspend fun loadStrikesAction(request: ProductAdded, viewModel: ProductDetailViewModel) {
    val params = StrikeByIdsRequest(listOf(request.product.itemId))

    viewModel.strikesApi.execute(params).collect(OfferDetailHandler(request, viewModel))
}
