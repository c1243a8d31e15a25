/*
 * Turns each offer-submission response into a new state snapshot and a result event. Loading marks
 * progress as IN_PROGRESS. Success stores the OfferResult and, for an instant purchase, takes the
 * selected item off sale. An error stores an UnknownError result. Successful outcomes post a
 * ValueState event, and failed ones post a MarkerHolderState.
 */
package app.auction

import app.checkout.workflow.MarkerHolderState
import app.checkout.workflow.ValueState
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.productdetail.model.MakeOfferResult
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class MakeOfferHandler(private val viewModel: ProductDetailViewModel) : FlowCollector<Response<OfferResult>> {
    override suspend fun emit(response: Response<OfferResult>) {
        viewModel.state.update {
            when (response) {
                is Response.Loading -> it.copy(
                    workflowState = it.workflowState.copy(
                        progress = RequestProgress.IN_PROGRESS
                    )
                )
                is Response.Success -> {
                    val data = response.data
                    // updated starts as the current snapshot and is replaced only for an instant
                    // purchase, so any other successful result keeps the items list unchanged.
                    var updated = it
                    // The check is true only with non-null data and result; a false or null flag
                    // posts MarkerHolderState, yet progress still becomes COMPLETE below.
                    if (data?.result?.success == true) {
                        // A null selectedIndex skips the item change, and the bounds check keeps,
                        // for example, index 3 with three items from throwing.
                        viewModel.stateHolder.value.selectedIndex?.let { index ->
                            // An instant purchase marks the selected item as bought
                            if (data.result == MakeOfferResult.InstantPurchase &&
                                viewModel.stateHolder.value.items.isNotEmpty() &&
                                index < viewModel.stateHolder.value.items.size
                            ) {
                                updated = updated.let { current ->
                                    current.copy(
                                        items = viewModel.stateHolder.value.items.toMutableList().also { items ->
                                            items[index] = items[index].copy(
                                                isForSale = false,
                                                isAuction = false,
                                                isCartInteractionEnabled = true,
                                                listPrice = 0.0
                                            )
                                        }
                                    )
                                }
                            }
                        }

                        viewModel.resultEvents.post(ValueState(null))
                    } else {
                        viewModel.resultEvents.post(MarkerHolderState(null))
                    }

                    // workflowState comes from the original snapshot while items come from
                    // updated, so the instant-purchase change and the offer result land in the
                    // same update.
                    updated.copy(
                        workflowState = it.workflowState.copy(
                            progress = RequestProgress.COMPLETE,
                            offerResult = response.data
                        )
                    )
                }
                is Response.Error -> {
                    viewModel.resultEvents.post(MarkerHolderState(null))
                    it.copy(
                        workflowState = it.workflowState.copy(
                            progress = RequestProgress.ERROR,
                            offerResult = OfferResult(MakeOfferResult.UnknownError, "", null)
                        )
                    )
                }
            }
        }
    }

}
