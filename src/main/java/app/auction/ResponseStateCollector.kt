/*
 * Handles responses from several view-model requests with one class, picking the behaviour by the
 * integer target. Targets 0 and 1 behave the same way: they track itemIndexProgress and call
 * refresh on success, and an error sets COMPLETE rather than ERROR. Target 2 marks the selected
 * item as no longer for sale, loads its owner detail and reports through handleResult. Every other
 * value drives watchItemState.watchProgress and reloads the watch list.
 */
package app.auction

import app.action.WatchListAction
import app.checkout.workflow.MarkerHolderState
import app.checkout.workflow.ValueState
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * T is never read, since no branch touches response.data, so the collector fits a flow of any
 * Response type.
 */
class ResponseStateCollector<T>(
    private val viewModel: ProductDetailViewModel,
    private val target: Int
) : FlowCollector<Response<T>> {

    override suspend fun emit(response: Response<T>) {
        when (target) {
            // Target 0 is the one ItemIndexFetchJob passes.
            0 -> {
                when (response) {
                    is Response.Loading -> viewModel.state.value = viewModel.state.value.copy(
                        itemIndexProgress = RequestProgress.IN_PROGRESS
                    )

                    is Response.Success -> viewModel.refresh()
                    is Response.Error -> viewModel.state.value = viewModel.state.value.copy(
                        itemIndexProgress = RequestProgress.COMPLETE
                    )
                }
            }

            2 -> {
                when (response) {
                    is Response.Success -> {
                        // The selection and list are read once here, but the update below copies
                        // the list again from productDetailFlow.
                        val oldProduct = viewModel.productDetailFlow.value
                        val selectedIndex = oldProduct.selectedIndex
                        if (selectedIndex != null) {
                            // Ignore a selection that no longer points into the item list
                            val itemIndex =
                                if ((oldProduct.items.isEmpty()) || selectedIndex >= oldProduct.items.size)
                                    null
                                else
                                    selectedIndex
                            if (itemIndex != null) {
                                viewModel.state.update {
                                    val newProduct = viewModel.productDetailFlow.value.items.toMutableList()
                                    // selectedIndex equals itemIndex here, so both sides refer to
                                    // the same entry.
                                    newProduct[itemIndex] =
                                        newProduct[selectedIndex].copy(isForSale = false)
                                    it.copy(items = newProduct)
                                }
                                viewModel.loadOwnerDetail(selectedIndex)
                            }
                        }
                        // Sent on every success, including when the selection is missing or out of
                        // range.
                        viewModel.handleResult(ValueState(null))
                    }
                    is Response.Loading -> {}
                    is Response.Error -> {
                        // Loading is ignored, so target 2 writes progress only on failure, as
                        // ERROR, before signalling MarkerHolderState.
                        viewModel.state.update {
                            it.copy(
                                workflowState = it.workflowState.copy(progress = RequestProgress.ERROR)
                            )
                        }
                        viewModel.handleResult(MarkerHolderState(null))
                    }
                }
            }

            // Same handling as target 0, with the cases listed in a different order.
            1 -> {
                when (response) {
                    is Response.Error -> viewModel.state.value = viewModel.state.value.copy(
                        itemIndexProgress = RequestProgress.COMPLETE
                    )

                    is Response.Loading -> viewModel.state.value = viewModel.state.value.copy(
                        itemIndexProgress = RequestProgress.IN_PROGRESS
                    )

                    is Response.Success -> viewModel.refresh()
                }
            }

            else -> {
                when (response) {
                    is Response.Success -> {
                        // COMPLETE is written before the reload starts, and the reload is
                        // requested with ownerOnly set to false.
                        viewModel.state.update {
                            it.copy(
                                watchItemState = it.watchItemState.copy(watchProgress = RequestProgress.COMPLETE)
                            )
                        }
                        viewModel.reloadWatchList(
                            action = WatchListAction(
                                ownerOnly = false
                            )
                        )
                    }

                    is Response.Loading -> viewModel.state.update {
                        it.copy(
                            watchItemState = it.watchItemState.copy(watchProgress = RequestProgress.IN_PROGRESS)
                        )
                    }

                    is Response.Error -> viewModel.state.update {
                        it.copy(
                            watchItemState = it.watchItemState.copy(watchProgress = RequestProgress.ERROR)
                        )
                    }
                }
            }
        }
    }
}
