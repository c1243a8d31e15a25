/*
 * Maps each purchase response into the view model's workflow state, one-off events and, after a
 * successful buy, the item list. PurchaseLaunchJob collects the purchase API flow into it.
 * Failures handled here are written as ERROR, with the result kept in workflowState.error, and a
 * MarkerHolderState event is sent. PriceChanged, unlisted results and transport errors are handed
 * to onInstantPurchaseResult instead. A success sends a ValueState event, marks the selected item
 * owned and then starts a price reload.
 */
package app.auction

import androidx.lifecycle.viewModelScope
import app.checkout.workflow.MarkerHolderState
import app.checkout.workflow.ValueState
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.productdetail.enums.InstantPurchaseItemResult
import com.galvatia.checkoutmycollectibles.productdetail.model.PurchaseResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; everything it reads and writes lives on the view model.
 */
class PurchaseResultCollector(
    private val viewModel: ProductDetailViewModel
) : FlowCollector<Response<PurchaseResult>> {
    override suspend fun emit(response: Response<PurchaseResult>) {
        when (response) {
            is Response.Loading -> viewModel.state.update {
                // Loading keeps every other workflow field and only sets IN_PROGRESS.
                it.copy(workflowState = it.workflowState.copy(progress = RequestProgress.IN_PROGRESS))
            }

            is Response.Success -> {
                val result = response.data
                // A success with null data changes nothing and sends no event.
                result?.run {
                    when (result.result) {
                        // PriceChanged, and any result not listed below, is left to
                        // onInstantPurchaseResult.
                        InstantPurchaseItemResult.PriceChanged -> {
                            viewModel.onInstantPurchaseResult(result.result)
                        }

                        // NotForSale, AlreadyOwn and UnknownError all take the same path: ERROR
                        // progress, the result stored as error, and a MarkerHolderState event.
                        InstantPurchaseItemResult.NotForSale -> {
                            viewModel.state.update {
                                it.copy(workflowState = it.workflowState.copy(progress = RequestProgress.ERROR, error = result.result))
                            }
                            viewModel.events.send(MarkerHolderState(null))
                        }

                        InstantPurchaseItemResult.AlreadyOwn -> {
                            viewModel.state.update {
                                it.copy(workflowState = it.workflowState.copy(progress = RequestProgress.ERROR, error = result.result))
                            }
                            viewModel.events.send(MarkerHolderState(null))
                        }

                        InstantPurchaseItemResult.Succeeded -> {
                            // The event is sent before the item list is checked, so it goes out
                            // even when no item is then updated.
                            viewModel.events.send(ValueState(null))
                            val selectedIndex = viewModel.productDetailFlow.value.selectedIndex
                            if (selectedIndex != null) {
                                // Ignore a selection that no longer points into the item list
                                val itemIndex =
                                    if (viewModel.productDetailFlow.value.items.isEmpty() || selectedIndex >= viewModel.productDetailFlow.value.items.size)
                                        // Example: with three items, selectedIndex 3 gives null,
                                        // so no item is changed and no price reload starts.
                                        null
                                    else
                                        selectedIndex
                                if (itemIndex != null) {
                                    viewModel.state.update {
                                        // The replacement list is copied from productDetailFlow,
                                        // and the new workflowState is taken from state.value
                                        // rather than from the lambda's argument. Progress becomes
                                        // COMPLETE, with Succeeded stored in error.
                                        val newProduct = viewModel.productDetailFlow.value.items.toMutableList()
                                        newProduct[itemIndex] = newProduct[itemIndex].copy(
                                            isForSale = false,
                                            isInCart = false,
                                            isOwned = true
                                        )
                                        it.copy(
                                            items = newProduct,
                                            workflowState = viewModel.state.value.workflowState.copy(
                                                progress = RequestProgress.COMPLETE,
                                                error = result.result
                                            )
                                        )
                                    }
                                    // Launched in viewModelScope so emit returns without waiting
                                    // for the price reload.
                                    viewModel.viewModelScope.launch {
                                        viewModel.loadProductPrice()
                                    }
                                }
                            }
                        }

                        InstantPurchaseItemResult.UnknownError -> {
                            viewModel.state.update {
                                it.copy(workflowState = it.workflowState.copy(progress = RequestProgress.ERROR, error = result.result))
                            }
                            viewModel.events.send(MarkerHolderState(null))
                        }

                        else -> viewModel.onInstantPurchaseResult(result.result)
                    }
                }
            }

            is Response.Error -> viewModel.onInstantPurchaseResult(result = InstantPurchaseItemResult.UnknownError)
        }
    }
}
