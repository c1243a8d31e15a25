package com.galvatia.checkoutmycollectibles.history.purchasehistory.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryItem

/**
 * Loaded purchase rows and paging; nextPage is null on the last page.
 */
data class PurchaseHistoryUiState(
    val progress: RequestProgress = RequestProgress.IDLE,
    val items: List<PurchaseHistoryItem> = emptyList(),
    val isLoadingMore: Boolean = false,
    val totalItems: Int = 0,
    val nextPage: Int? = null,
)
