/*
 * Turns each Response from the promotions flow into a state update on the view model that owns it.
 * Loading sets progress to IN_PROGRESS. Error stores the message and ends any refresh. Success
 * replaces the item list, shuffles it when no sort is chosen, and records the counts.
 */
package com.galvatia.checkoutmycollectibles.promotions.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.promotions.model.Promotion
import com.galvatia.checkoutmycollectibles.promotions.model.PromotionResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseCollector(
    private val model: PromotionsViewModel
) : FlowCollector<Response<PromotionResponse>> {
    override suspend fun emit(value: Response<PromotionResponse>) {
        when (value) {
            is Response.Loading -> model.state.value = model.state.value.copy(
                progress = RequestProgress.IN_PROGRESS
            )

            is Response.Error -> model.state.value = model.state.value.copy(
                progress = RequestProgress.ERROR,
                message = value.message,
                isRefreshing = false
            )

            is Response.Success -> {
                // If the response carries no data, the result is an empty list with zero totals,
                // but progress is still set to COMPLETE.
                val data = value.data
                val list = mutableListOf<Promotion>()
                val totalRowCount: Int
                if (data != null) {
                    list.addAll(data.results)
                    // With no sort chosen, the order of the list changes on every load; for
                    // example, the same ten results can come back in a different order after each
                    // refresh.
                    if (model.state.value.parameters.sort == null) list.shuffle()
                    totalRowCount = data.totalRowCount
                } else {
                    totalRowCount = 0
                }
                // The items replace the current list instead of being appended to it. `itemCount`
                // counts this response's results and `totalRowCount` comes from the server; for
                // example, 20 results with a total of 135 gives 20 and 135.
                model.state.value = model.state.value.copy(
                    progress = RequestProgress.COMPLETE,
                    items = list,
                    totalRowCount = totalRowCount,
                    itemCount = list.size,
                    isRefreshing = false
                )
            }
        }
    }
}
