package app.sheet

import S.K1_2
import Y.X_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A callback that opens a bottom sheet on what it is handed; kind 3 is a saved search's options on the Saved
 * Searches screen (SearchStatusContent): the search becomes the sheet's, and the sheet shows.
 */
class SheetCallbackLambda(
    val scope: CoroutineScope,
    val selected: X_2,
    val sheetState: K1_2,
    val kind: Int,
) : wa.k_2<Any?, Unit> {
    override fun invoke(p1: Any?) {
        selected.value = p1
        scope.launch { sheetState.state.show() }
    }
}
