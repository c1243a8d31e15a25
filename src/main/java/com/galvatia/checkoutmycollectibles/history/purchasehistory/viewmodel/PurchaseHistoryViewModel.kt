/*
 * Holds the purchase history screen state and loads it by collecting the repository flow with a
 * PurchaseHistoryStateUpdater, which writes each response into that state. The first load starts
 * at construction and replaces the list.
 */
package com.galvatia.checkoutmycollectibles.history.purchasehistory.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryRequest
import com.galvatia.checkoutmycollectibles.history.purchasehistory.repository.PurchaseHistoryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PurchaseHistoryViewModel(
    private val repository: PurchaseHistoryRepository,
) : ViewModel() {

    val state = MutableStateFlow(PurchaseHistoryUiState())
    val stateFlow = state.asStateFlow()

    /**
     * Nothing here advances pageNumber, so loadPurchases sends whatever request holds when it is
     * called.
     */
    var request = PurchaseHistoryRequest(pageNumber = 1)

    init {
        loadPurchases(isPaged = false)
    }

    /**
     * isPaged true appends the fetched page to the loaded items, and false replaces them.
     */
    fun loadPurchases(isPaged: Boolean) {
        viewModelScope.launch {
            repository.fetchPurchaseHistory(request).collect(PurchaseHistoryStateUpdater(this@PurchaseHistoryViewModel, isPaged))
        }
    }
}
