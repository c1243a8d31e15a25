/*
 * Applies an owner-item detail response to one product. It builds an updated copy, puts it at the
 * given position in the view model's items, makes it the workflow's selected item and clears the
 * owner-item loading flag. If the state then shows the matching-data detail, it starts
 * LoadSimilarItemsAction for the updated product. Non-success responses, or a success without
 * data, change nothing.
 */
package app.auction

import androidx.lifecycle.viewModelScope
import com.galvatia.checkoutmycollectibles.core.model.OwnerItemDetail
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class OwnerDetailCollector(private val product: InventoryProduct, private val viewModel: ProductDetailViewModel, private val position: Int) : FlowCollector<Response<OwnerItemDetail>> {
    override suspend fun emit(value: Response<OwnerItemDetail>) {
        when (value) {
            is Response.Success -> {
                val data = value.data ?: return
                // Items not for sale or listed at zero show the purchase price instead of the asking price
                val askingPrice =
                    if (data.notForSale == true) data.purchasePrice else if (data.listPrice == 0.0) data.purchasePrice else data.askingPrice
                // Null fields in the detail, including a null chosen price, keep the product's
                // existing values.
                val updatedProduct = product.copy(
                    isElite = data.isElite ?: product.isElite,
                    price = askingPrice ?: product.price,
                    ownerItemDetail = data,
                    discountedPrice = data.discountedPrice ?: product.discountedPrice
                )
                // Only a position within items is replaced; otherwise the items are left as they are.
                viewModel._state.update { state ->
                    val updatedItems = (state.items).toMutableList().apply {
                        if (position in indices) set(position, updatedProduct)
                    }

                    // The selected item is replaced even when the position is outside the items.
                    val updatedWorkflow = state.workflowState.copy(selectedItem = updatedProduct)
                    state.copy(items = updatedItems, workflowState = updatedWorkflow, isOwnerItemLoading = false)
                }


                //check if state is matchingdata item
                if (viewModel.state.value.showMatchingDataItemDetail) {
                    // The similar-items load runs in its own coroutine in viewModelScope, and emit
                    // does not wait for it.
                    viewModel.viewModelScope.launch(block = LoadSimilarItemsAction(viewModel, updatedProduct, position))
                }
            }

            else -> {
            }
        }
    }
}
