package actionui

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress

/**
 * Progress of the running button action, of the screen's load, and whether a pull-to-refresh is
 * showing.
 */
data class ActionUiState(
    val actionProgress: RequestProgress = RequestProgress.IDLE,
    val loadProgress: RequestProgress = RequestProgress.IDLE,
    val isRefreshing: Boolean = false,
)
