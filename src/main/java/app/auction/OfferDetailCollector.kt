/*
 * Merges strike data from an offer-detail response into the view model's item list, matching items
 * by item id.
 */
package app.auction

import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferDetailResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class OfferDetailCollector(private val viewModel: ProductDetailViewModel) : FlowCollector<Response<OfferDetailResult>> {

    override suspend fun emit(value: Response<OfferDetailResult>) {
        when (value) {
            is Response.Loading -> {}
            is Response.Success -> {
                // Nothing is merged when there are no items yet or the response has no offer
                // items; loading and other responses are ignored.
                if (viewModel.state.value.items.isEmpty()) return
                val list = value.data?.offerItems ?: return

                viewModel._state.update { state ->
                    val updated = viewModel.state.value.items.map {
                        val find = list.find { l -> l.itemId == it.itemId }
                        // Items with no matching offer item get null strikes, so their earlier
                        // strikes are cleared.
                        it.copy(strikes = find?.strikes)
                    }
                    state.copy(items = updated)
                }
            }
            else -> {
            }
        }
    }
}
