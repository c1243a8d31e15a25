/*
 * Folds each Response from a purchase history flow into the view model's shared state, acting as
 * the collector that the view model passes to collect. Loading and Error keep the current items
 * and change only progress; Error also clears isLoadingMore. Success builds a new state whose
 * items replace or extend the loaded list, depending on the append flag fixed at construction.
 * StateFlow.update applies each change atomically to the latest state.
 */
package com.galvatia.checkoutmycollectibles.history.purchasehistory.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class PurchaseHistoryStateUpdater(private val model: PurchaseHistoryViewModel, private val append: Boolean) :
    FlowCollector<Response<PurchaseHistoryResult>> {

    override suspend fun emit(value: Response<PurchaseHistoryResult>) {
        val response = value
        model.state.update { current ->
            val totalItems = response.data?.totalItems ?: 0
            val nextPage = response.data?.nextPageNumber

            when (response) {
                is Response.Loading -> current.copy(progress = RequestProgress.IN_PROGRESS)
                is Response.Error -> current.copy(progress = RequestProgress.ERROR, isLoadingMore = false)
                is Response.Success -> {
                    // A Success without data is an empty page: with append the list stays as it
                    // was, and without append it is cleared.
                    val items = response.data?.items ?: emptyList()
                    // With append, the new page goes last: loaded [a, b] plus page [c] gives [a,
                    // b, c].
                    PurchaseHistoryUiState(items = if (append) current.items + items else items,
                        totalItems = totalItems,
                        progress = RequestProgress.COMPLETE,
                        isLoadingMore = false,
                        nextPage = nextPage)
                }
            }
        }
    }
}
