package com.galvatia.checkoutmycollectibles.promotions.state

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.promotions.model.Promotion
import com.galvatia.checkoutmycollectibles.promotions.model.PromotionsParameters

/**
 * The promotions shown, the parameters they were loaded with and the progress of the last load.
 */
data class PromotionsUiState(
    val parameters: PromotionsParameters = PromotionsParameters(seller = null, category = null, sort = null),
    val progress: RequestProgress = RequestProgress.IDLE,
    val items: List<Promotion> = emptyList(),
    val page: Int = 1,
    val totalRowCount: Int = 0,
    val itemCount: Int = 0,
    val isRefreshing: Boolean = false,
    val message: String? = null,
)
