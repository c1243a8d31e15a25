/*
 * Turns each response from the grading-options request into a new workflowState inside the view
 * model's state, and reports the outcome through handleResult. GradingOptionsFetchJob builds one
 * per request, passing the product and the optional provider, and collects the API flow into it.
 * Loading only marks progress IN_PROGRESS. An error, or a success without usable options, marks
 * ERROR, and a usable success stores the options and marks COMPLETE.
 */
package app.auction

import app.checkout.workflow.MarkerHolderState
import app.checkout.workflow.ValueState
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.inventory.model.GradingOptionsResult
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.itemdetail.model.GradingWorkflowError
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class GradingOptionsCollector(
    private val viewModel: ProductDetailViewModel,
    private val product: InventoryProduct,
    private val provider: GradingProvider?
) : FlowCollector<Response<GradingOptionsResult>> {
    override suspend fun emit(response: Response<GradingOptionsResult>) {
        viewModel.state.update { state ->
            state.copy(
                workflowState = when (response) {
                    is Response.Error -> {
                        // A transport or server error is reported as Unknown, unlike the
                        // NoServices case below.
                        viewModel.handleResult(
                            MarkerHolderState(
                                GradingWorkflowError.Unknown
                            )
                        )
                        state.workflowState.copy(
                            progress = RequestProgress.ERROR,
                            selectedItem = product,
                        )
                    }

                    is Response.Loading -> state.workflowState.copy(progress = RequestProgress.IN_PROGRESS)
                    is Response.Success -> {
                        // data may be null even on success, and the check below treats that as no
                        // services.
                        val result = response.data
                        // A requested provider must be offered with at least one service
                        if (result != null && result.providers.isNotEmpty() && (provider == null || result.providers.any { it.name == provider.name && it.services.isNotEmpty() })) {
                            // With no provider requested, any non-empty provider list is accepted.
                            viewModel.handleResult(ValueState(null))
                            state.workflowState.copy(
                                selectedItem = product,
                                progress = RequestProgress.COMPLETE,
                                gradingOptions = result
                            )
                        } else {
                            // Reached when data is null, the provider list is empty, or a
                            // requested provider is absent or has no services. For example,
                            // provider X is requested but only provider Y lists services.
                            viewModel.handleResult(
                                MarkerHolderState(
                                    GradingWorkflowError.NoServices
                                )
                            )
                            state.workflowState.copy(
                                selectedItem = product,
                                progress = RequestProgress.ERROR,
                            )
                        }
                    }
                }
            )
        }
    }
}
