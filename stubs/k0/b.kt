// Stands for androidx.compose.ui.Alignment.Companion under its short name (C: CenterVertically, p: Center,
// z: CenterHorizontally).
package k0

import androidx.compose.ui.Alignment

object b {
    @JvmField
    val C: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val p: Alignment = Alignment.Center

    @JvmField
    val z: Alignment.Horizontal = Alignment.CenterHorizontally
}
