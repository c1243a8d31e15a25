// Stand-in for the short library name textfield.SelectionManager: Compose's TextFieldSelectionManager (internal
// there). It has no text layout here, so updateSelection keeps the value's selection.
package textfield

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import handles.HandleState
import selection.SelectionAdjustment

class SelectionManager {
    var currentHandleState = HandleState.None
        private set

    fun setHandleState(state: HandleState) {
        currentHandleState = state
    }

    companion object {
        fun updateSelection(
            manager: SelectionManager,
            value: TextFieldValue,
            position: Long,
            isStartHandle: Boolean,
            isStartOfSelection: Boolean,
            adjustment: SelectionAdjustment,
            isTouchBasedSelection: Boolean,
        ): TextRange = value.selection
    }
}
