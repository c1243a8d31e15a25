package app.watchlist.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * Waits for the sheet state's [ModalBottomSheetState.d] step.
 */
internal suspend fun watchlistRefreshAction(
    sheetState: ModalBottomSheetState,
) {
    // This suspends, so callers launch it in a coroutine scope.
    sheetState.d()
}
