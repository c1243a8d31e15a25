// Stands for androidx.compose.material.ModalBottomSheetState under its short name: wraps it (d: show).
package S

import androidx.compose.material.ModalBottomSheetState

class Y0_2(@JvmField val state: ModalBottomSheetState) {
    suspend fun d() = state.show()

    /** b: hide. */
    suspend fun b() = state.hide()
}
