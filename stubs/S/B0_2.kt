// Stands for androidx.compose.material3.BottomSheetDefaults' scrim under the short name S.B0_2 (a: ScrimColor, the
// veil over what waits on an operation), as the item's actions (app/productdetail/ui/InventoryProductComposables.kt) call it.
package S

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object B0_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun a(): Color = BottomSheetDefaults.ScrimColor
}
