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
) {
    companion object {
        /** copy as the compiled Java updaters call it: bit i of mask set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copy(state: FundsSummaryState, progress: RequestProgress?, response: FundsSummary?, mask: Int) =
            FundsSummaryState(
                if (mask and 1 != 0) state.progress else progress!!,
                if (mask and 2 != 0) state.response else response,
                state.errorMessage,
            )
    }
}
