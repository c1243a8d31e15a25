/*
 * Collects inventory responses into the inventoryState of the view model's productState, either
 * replacing the item list or, when loadNext is set, appending a fetched page to it. Each emission
 * overwrites productState.value with a copy whose inventoryState is built from productStateView,
 * so loading, error and success each show up as a RequestProgress value next to the items.
 */
package com.galvatia.checkoutmycollectibles.productdetail.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryResult
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.ceil

/**
 * loadNext is fixed for the lifetime of the collector, so one instance handles either a first load
 * or a next-page load.
 */
private class InventoryResponseHandler(
        private val model: ProductDetailViewModel,
        private val loadNext: Boolean
) : FlowCollector<Response<InventoryResult>> {
    override suspend fun emit(value: Response<InventoryResult>) {
        // An error clears the item list and turns off isLoadingMore, while Loading only changes
        // progress and keeps the current items visible.
        when (value) {
            is Response.Error -> model.productState.value = model.productState.value.copy(
                    inventoryState = model.productStateView.value.inventoryState.copy(
                            progress = RequestProgress.ERROR,
                            inventoryItems = listOf(),
                            isLoadingMore = false
                    )
            )
            is Response.Loading -> model.productState.value = model.productState.value.copy(
                    inventoryState = model.productStateView.value.inventoryState.copy(
                            progress = RequestProgress.IN_PROGRESS
                    )
            )
            is Response.Success -> {
                // A Success with null data leaves the state untouched, so progress keeps whatever
                // value it had before.
                value.data?.let { inventoryResult ->
                    val state = model.productState.value
                    val currentInventory = model.productStateView.value.inventoryState
                    // Example: with 20 items shown and a page of 20 returned, loadNext gives 40
                    // items, and otherwise the 20 new items replace the old ones; totalRowCount
                    // always comes from the latest response.
                    val inventoryItems = if (loadNext) {
                        model.productStateView.value.inventoryState.inventoryItems +
                                inventoryResult.inventoryItems
                    } else inventoryResult.inventoryItems
                    model.productState.value = state.copy(
                            inventoryState = currentInventory.copy(
                                    progress = RequestProgress.COMPLETE,
                                    inventoryItems = inventoryItems,
                                    totalRowCount = inventoryResult.totalRowCount,
                                    isLoadingMore = false
                            ))
                    val totalPages = (inventoryResult.totalRowCount.toDouble() /
                            model.inventoryRequest.maximumRows)
                    ceil(totalPages)
                }
            }
        }
    }
}
