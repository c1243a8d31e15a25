package app.sheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A sheet's button that acts on the sheet itself; kind 2 is the close button of the owner's item sheet: it hides. */
@OptIn(ExperimentalMaterialApi::class)
class SheetCallback(val kind: Int, val sheetState: ModalBottomSheetState, val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
