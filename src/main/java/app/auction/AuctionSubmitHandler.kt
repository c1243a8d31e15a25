/*
 * Turns auction-submit responses into view-model changes. An error becomes an
 * AuctionWorkflowFailed action, and loading is ignored. On success, the submitted product's sale
 * fields are cleared in the item list before AuctionWorkflowComplete is dispatched with the
 * response data.
 */
package app.auction

import app.checkout.workflow.AuctionWorkflowComplete
import app.checkout.workflow.AuctionWorkflowFailed
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.itemdetail.model.AuctionWorkflowError
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AuctionSubmitHandler(
    private val viewModel: ProductDetailViewModel,
    private val product: InventoryProduct
) : FlowCollector<Response<AuctionSubmitResponse>> {
    override suspend fun emit(response: Response<AuctionSubmitResponse>) {
        // A 409 code maps to AuctionWorkflowError.Conflict, and any other error code maps to
        // Unknown.
        when (response) {
            is Response.Error -> viewModel.handleAction(
                AuctionWorkflowFailed(
                    if (response.code == 409) AuctionWorkflowError.Conflict else AuctionWorkflowError.Unknown
                )
            )
            is Response.Loading -> Unit
            is Response.Success -> {
                // The list is read before update starts, so the lambda rebuilds from this snapshot
                // rather than from current.items.
                val items = viewModel.state.value.items
                // With no items in state, the item list is left untouched.
                if (items.isNotEmpty()) viewModel.mutableState.update { current -> current.copy(items = items.toMutableList().also {
                    // The lookup uses equality, and only the first match is replaced with price,
                    // fee and quantity zeroed and both flags cleared. A product not found (-1)
                    // leaves the copied list unchanged.
                    if (it.indexOf(product) != -1) it[it.indexOf(product)] =
                        product.copy(
                            price = 0.0,
                            isSelected = false,
                            isForSale = false,
                            quantity = 0,
                            fee = 0.0
                        )
                }) }
                // This runs after the state update, so whatever handles the completion action sees
                // the cleared item.
                viewModel.handleAction(AuctionWorkflowComplete(response.data))
            }
        }
    }
}
