// Stands for androidx.compose.material.ModalBottomSheetState under its short name as the Saved Searches screen's
// compiled code calls it (S.Y0_2 is the same class under another version's name): wraps it (c: hide; hide as
// design.SearchRepository, the name the product detail's sheet coroutines give it).
package S

import androidx.compose.material.ModalBottomSheetState

class K1_2(@JvmField val state: ModalBottomSheetState) {
    suspend fun c() = state.hide()

    suspend fun hide() = state.hide()
}
