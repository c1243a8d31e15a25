/*
 * Collects available-credit responses into the view model's workflow state, tracking request
 * progress and the latest credit. On success it also picks the next workflow action when the price
 * override carries a service: AuctionServiceAvailable if credit suffices, otherwise ReadyState. An
 * error sets progress to ERROR and clears the stored credit.
 */
package app.auction

import app.action.PriceOverride
import app.checkout.workflow.AuctionServiceAvailable
import app.checkout.workflow.ReadyState
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AvailableCreditHandler(
    private val viewModel: ProductDetailViewModel,
    private val productId: PriceOverride?
) : FlowCollector<Response<AvailableCredit?>> {
    override suspend fun emit(response: Response<AvailableCredit?>) {
        // Each branch returns the new state; only the success branch also dispatches an action.
        viewModel.mutableState.update {
            when (response) {
                is Response.Loading -> it.copy(
                    workflowState = it.workflowState.copy(creditProgress = RequestProgress.IN_PROGRESS)
                )

                is Response.Success -> {
                    // With a null override or no service, no action is dispatched. Only an
                    // explicit true counts as sufficient, so null data or a null flag leads to
                    // ReadyState. The action is dispatched inside the update lambda, before the
                    // new credit is written.
                    productId?.service?.also { service ->
                        if (response.data?.hasSufficientCredit == true)
                            viewModel.handleAction(AuctionServiceAvailable(service))
                        else
                            viewModel.handleAction(ReadyState.INSTANCE)
                    }
                    // availableCredit takes the response data even when it is null.
                    it.copy(
                        workflowState = it.workflowState.copy(
                            creditProgress = RequestProgress.COMPLETE,
                            availableCredit = response.data
                        )
                    )
                }

                is Response.Error -> it.copy(
                    workflowState = it.workflowState.copy(
                        creditProgress = RequestProgress.ERROR,
                        availableCredit = null
                    )
                )
            }
        }
    }
}
