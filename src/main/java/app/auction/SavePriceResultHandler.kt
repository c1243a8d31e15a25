/*
 * Maps save-price responses to view model results. A successful save marks the selected item for
 * sale, reloads its owner detail and reports a ValueState carrying the response. A rejected save
 * turns its status into an EditPriceWorkflowError, and a transport error reports
 * InvalidPriceError. Loading responses are ignored.
 */
package app.auction

import app.checkout.workflow.MarkerHolderState
import app.checkout.workflow.ValueState
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.inventory.model.SavePriceResult
import com.galvatia.checkoutmycollectibles.itemdetail.model.EditPriceWorkflowError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SavePriceResultHandler(private val viewModel: ProductDetailViewModel) : FlowCollector<Response<SavePriceResult>> {
    override suspend fun emit(response: Response<SavePriceResult>) {
        when (response) {
            is Response.Success -> {
                if (response.data?.success == true) {
                    // The item edit and owner reload need a non-null, in-range selectedIndex, but
                    // the ValueState below is reported either way.
                    viewModel.stateHolder.value.selectedIndex?.let { index ->
                        if (viewModel.stateHolder.value.items.isNotEmpty() && index < viewModel.stateHolder.value.items.size) {
                            viewModel.state.update {
                                it.copy(
                                    items = viewModel.stateHolder.value.items.toMutableList().also { items ->
                                        items[index] = items[index].copy(
                                            isForSale = true
                                        )
                                    }
                                )
                            }

                            // Owner detail is reloaded for the same index after the item is marked
                            // for sale.
                            viewModel.loadOwnerDetail(index)
                        }
                    }

                    viewModel.handleResult(ValueState(response))
                } else {
                    // Null data gives a null status and lands in the else branch as Unknown(null),
                    // so the !! below are reached only with non-null data.
                    val error = when (response.data?.status) {
                        SavePriceResult.SavePriceStatus.PriceTooLow -> EditPriceWorkflowError.PriceTooLow(response.data!!.message)
                        // PriceExceedsMaxAllowedListPrice is reported to the user as PriceTooHigh.
                        SavePriceResult.SavePriceStatus.PriceTooHigh, SavePriceResult.SavePriceStatus.PriceExceedsMaxAllowedListPrice -> EditPriceWorkflowError.PriceTooHigh(response.data!!.message)
                        SavePriceResult.SavePriceStatus.ItemIsLocked -> EditPriceWorkflowError.ItemIsLocked
                        SavePriceResult.SavePriceStatus.PendingSale -> EditPriceWorkflowError.PendingSale
                        SavePriceResult.SavePriceStatus.YouAreNotTheOwner -> EditPriceWorkflowError.NotTheOwner
                        else -> EditPriceWorkflowError.Unknown(response.data?.message)
                    }
                    viewModel.handleResult(MarkerHolderState(error))
                }
            }

            is Response.Loading -> {
            }
            is Response.Error -> {
                viewModel.handleResult(MarkerHolderState(EditPriceWorkflowError.InvalidPriceError))
            }
        }
    }
}
