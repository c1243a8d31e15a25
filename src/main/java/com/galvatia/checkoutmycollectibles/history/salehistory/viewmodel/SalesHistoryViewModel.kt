/*
 * Holds the sales history screen state and loads it by collecting the repository flow with a
 * SalesHistoryStateUpdater, which writes each response into that state. The first load starts at
 * construction and replaces the list.
 */
package com.galvatia.checkoutmycollectibles.history.salehistory.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryRequest
import com.galvatia.checkoutmycollectibles.history.salehistory.repository.SalesHistoryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SalesHistoryViewModel(
    private val repository: SalesHistoryRepository,
) : ViewModel() {

    val state = MutableStateFlow(SalesHistoryUiState())
    val stateFlow = state.asStateFlow()
    /**
     * Nothing here advances pageNumber, so loadSales sends whatever request holds when it is
     * called.
     */
    var request = SalesHistoryRequest(pageNumber = 1)

    init {
        loadSales(isPaged = false)
    }

    /**
     * isPaged true appends the fetched page to the loaded items, and false replaces them.
     */
    fun loadSales(isPaged: Boolean) {
        viewModelScope.launch {
            repository.fetchSalesHistory(request).collect(SalesHistoryStateUpdater(this@SalesHistoryViewModel, isPaged))
        }
    }
}
