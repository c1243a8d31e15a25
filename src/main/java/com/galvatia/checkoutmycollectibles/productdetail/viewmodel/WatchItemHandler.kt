/*
 * Adds or removes a watch on an inventory item, choosing the repository from the event type and
 * tracking the request in productState.requestStatus. run first records the target itemId in
 * requestStatus, then collects the repository flow into the nested handler. That handler updates
 * progress and, on success, flips isWatched on the matching product, or reloads the product when
 * nothing is loaded yet. Every success or error clears requestStatus.itemId back to null, and all
 * state writes go through MutableStateFlow.update.
 */
package com.galvatia.checkoutmycollectibles.productdetail.viewmodel

import event.ProductDetailEvent
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import state.ProductDetailState
import state.RequestStatus

private class WatchItemHandler(
        private val event: ProductDetailEvent,
        private val model: ProductDetailViewModel
) {
    suspend fun run() {
        val flow: Flow<Response<Any>>?
        val itemid: Int?
        val isRemove: Boolean
        // For any other event type, flow and itemid are null, so requestStatus.itemId is set to
        // null and nothing is collected.
        when (event) {
            is ProductDetailEvent.WatchItem -> {
                flow = model.addWatchRepository.fetch(
                        event.product.itemId
                )
                itemid = event.product.itemId
                isRemove = false
            }
            is ProductDetailEvent.UnwatchItem -> {
                flow = model.removeWatchRepository.fetch(
                        event.product.itemId
                )
                itemid = event.product.itemId
                isRemove = true
            }
            else -> {
                flow = null
                itemid = null
                isRemove = false
            }
        }
        // Writing itemId before collecting lets the state name the item in flight even before the
        // first Loading emission arrives.
        model.productState.update {
            it.copy(requestStatus = it.requestStatus.copy(itemId = itemid))
        }
        flow?.collect(WatchItemResponseHandler(model, itemid, isRemove))
    }

    /**
     * isRemove decides the new isWatched value: it becomes false for an unwatch and true for a
     * watch.
     */
    private class WatchItemResponseHandler(
            private val model: ProductDetailViewModel,
            private val itemId: Int?,
            private val isRemove: Boolean
    ) : FlowCollector<Response<Any>> {
        override suspend fun emit(value: Response<Any>) {
            when (value) {
                is Response.Success -> {
                    // When the product is not loaded, no list is patched; loadProduct is called
                    // instead and the status is completed right after.
                    if (model.productStateView.value.isLoaded) {
                        val inventoryProducts = model.productStateView.value.inventoryProducts
                        // With an empty list, only requestStatus is written.
                        if (inventoryProducts.isNotEmpty()) {
                            val inventoryProductsUpdated = inventoryProducts.toMutableList()
                            // Only the first product with a matching itemId is changed; with a
                            // null itemId or no match, the copied list equals the original but is
                            // still written back.
                            for ((productIndex, product) in inventoryProducts.withIndex()) {
                                if (product.itemId == itemId) {
                                    inventoryProductsUpdated[productIndex] =
                                            product.copy(isWatched = !isRemove)
                                    break
                                }
                            }
                            update { state ->
                                state.copy(
                                        inventoryProducts = inventoryProductsUpdated,
                                        requestStatus = RequestStatus(
                                                progress = RequestProgress.COMPLETE,
                                                itemId = null
                                        )
                                )
                            }
                        } else {
                            update { state ->
                                state.copy(
                                        requestStatus = RequestStatus(
                                                progress = RequestProgress.COMPLETE,
                                                itemId = null
                                        )
                                )
                            }
                        }
                    } else {
                        model.loadProduct()
                        update { state ->
                            state.copy(
                                    requestStatus = RequestStatus(
                                            progress = RequestProgress.COMPLETE,
                                            itemId = null
                                    )
                            )
                        }
                    }
                }
                is Response.Error -> {
                    // Error drops itemId, so the failed item is no longer marked as in flight.
                    update { state ->
                        state.copy(
                                requestStatus = RequestStatus(
                                        progress = RequestProgress.ERROR,
                                        itemId = null
                                )
                        )
                    }
                }
                is Response.Loading -> {
                    // Loading sets itemId again from the constructor value, which keeps it in line
                    // with what run recorded.
                    update { state ->
                        state.copy(
                                requestStatus = RequestStatus(
                                        progress = RequestProgress.IN_PROGRESS,
                                        itemId = itemId
                                )
                        )
                    }
                }
            }
        }

        /**
         * A thin wrapper so each branch passes only a state reducer; update may run the reducer
         * again if another writer changes the state at the same time.
         */
        private fun update(reduce: (ProductDetailState) -> ProductDetailState) {
            model.productState.update(reduce)
        }
    }
}
