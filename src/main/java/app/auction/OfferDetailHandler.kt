/*
 * Resolves an added product into a loaded one by attaching matching strikes from the strike
 * lookup, then dispatches it as a SearchAction. An error still dispatches the unchanged product,
 * and a Loading response dispatches nothing.
 */
package app.auction

import app.action.ProductAdded
import app.action.SearchAction
import app.checkout.workflow.ProductLoaded
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferDetailResult
import kotlinx.coroutines.flow.FlowCollector

class OfferDetailHandler(private val request: ProductAdded, private val viewModel: ProductDetailViewModel) : FlowCollector<Response<OfferDetailResult>> {
    override suspend fun emit(response: Response<OfferDetailResult>) {
        if (response is Response.Success) {
            var product = request.product
            // Null data, a null list or an empty list all leave the product as it was added, with
            // no strikes copied in.
            val offerItems = response.data?.offerItems
            if (!offerItems.isNullOrEmpty()) {
                // firstOrNull yields null if no offer item matches the product's itemId.
                val offer = offerItems.firstOrNull { it.itemId == request.product.itemId }
                if (offer != null) product = request.product.copy(strikes = offer.strikes)
            }
            viewModel.onEvent(SearchAction(ProductLoaded(product)))
        } else if (response is Response.Error) {
            viewModel.onEvent(SearchAction(ProductLoaded(request.product)))
        }
    }
}
