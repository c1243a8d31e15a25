package com.galvatia.checkoutmycollectibles.history.salehistory.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryItem

/**
 * Loaded sales rows and paging; nextPage is null on the last page.
 */
data class SalesHistoryUiState(
    val progress: RequestProgress = RequestProgress.IDLE,
    val items: List<SalesHistoryItem> = emptyList(),
    val isLoadingMore: Boolean = false,
    val totalItems: Int = 0,
    val nextPage: Int? = null,
)
