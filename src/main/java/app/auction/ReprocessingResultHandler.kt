/*
 * Applies reprocessing-submission responses to the view model. Loading marks progress as
 * IN_PROGRESS. Success takes the selected item off sale and reports an empty ValueState. An error
 * reports ReprocessingFailed and marks progress as ERROR. Any payload type is accepted because the
 * success data is never read.
 */
package app.auction

import app.checkout.workflow.MarkerHolderState
import app.checkout.workflow.ValueState
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.itemdetail.model.AuctionWorkflowError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ReprocessingResultHandler(private val viewModel: ProductDetailViewModel) : FlowCollector<Response<*>> {
    override suspend fun emit(response: Response<*>) {
        when (response) {
            is Response.Loading -> viewModel.state.update {
                it.copy(
                    workflowState = it.workflowState.copy(
                        progress = RequestProgress.IN_PROGRESS
                    )
                )
            }
            is Response.Success -> {
                // The state change and the result report both need a non-null, in-range
                // selectedIndex; otherwise a success leaves progress where Loading put it and
                // reports nothing.
                viewModel.stateHolder.value.selectedIndex?.let { index ->
                    if (viewModel.stateHolder.value.items.isNotEmpty() && index < viewModel.stateHolder.value.items.size) {
                        // A resubmitted item is taken off sale until it is processed again
                        viewModel.state.update {
                            it.copy(
                                items = it.items.toMutableList().also { items ->
                                    items[index] = items[index].copy(
                                        price = 0.0,
                                        isForSale = false,
                                        isCartInteractionEnabled = false,
                                        offerCount = 0,
                                        listPrice = 0.0
                                    )
                                },
                                workflowState = it.workflowState.copy(progress = RequestProgress.COMPLETE)
                            )
                        }
                        // Called after the update, so the item change and COMPLETE progress are
                        // already in state when the result is handled.
                        viewModel.handleResult(ValueState(null))
                    }
                }
            }

            is Response.Error -> {
                viewModel.handleResult(MarkerHolderState(AuctionWorkflowError.ReprocessingFailed))
                viewModel.state.update {
                    it.copy(
                        workflowState = it.workflowState.copy(
                            progress = RequestProgress.ERROR
                        )
                    )
                }
            }
        }
    }
}
