// Stands for material's ModalBottomSheetState under the name the build gave it (hide: close the sheet).
package design

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
class SearchRepository(val sheetState: ModalBottomSheetState) {
    suspend fun hide() = sheetState.hide()
}
