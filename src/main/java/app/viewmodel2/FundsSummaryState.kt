package app.viewmodel2

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.productdetail.model.FundsSummary

/**
 * Defaults mean no funds request yet: idle, no response, no error.
 */
data class FundsSummaryState(
    val progress: RequestProgress = RequestProgress.IDLE,
    val response: FundsSummary? = null,
    val errorMessage: String? = null,
)
