package app.callbacks

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.checkout.workflow.DoneState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A sheet's button that hides it, then tells the workflow; kind 5 is a submission's outcome's Done (dismiss). */
@OptIn(ExperimentalMaterialApi::class)
class SheetActionCallback(
    val scope: CoroutineScope,
    val onAction: (Any?) -> Unit,
    val sheetState: ModalBottomSheetState,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
            onAction(DoneState.INSTANCE)
        }
    }
}
