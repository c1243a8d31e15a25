@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for androidx.compose.material.ModalBottomSheetState under its short name as the Saved Searches screen's
// compiled code calls it (S.Y0_2 is the same class under another version's name): wraps it (c: hide; hide as
// design.SearchRepository, the name the product detail's sheet coroutines give it; dragState: its anchored drag state,
// whose anchors() holds the sheet values it has an anchor for (anchorMap, value to offset); animateTo: the sheet's
// animateTo, which material keeps internal).
package S

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

class K1_2(@JvmField val state: ModalBottomSheetState) {
    suspend fun c() = state.hide()

    suspend fun hide() = state.hide()

    val dragState: DragState get() = DragState(state)

    class DragState(private val state: ModalBottomSheetState) {
        @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
        fun anchors(): Anchors {
            val anchors = state.anchoredDraggableState.anchors
            return Anchors(ModalBottomSheetValue.entries.filter { anchors.hasAnchorFor(it) }.associateWith { anchors.positionOf(it) })
        }
    }

    class Anchors(@JvmField val anchorMap: Map<ModalBottomSheetValue, Float>)

    companion object {
        @JvmStatic
        suspend fun animateTo(sheet: K1_2, target: ModalBottomSheetValue) = sheet.state.animateTo(target)
    }
}
