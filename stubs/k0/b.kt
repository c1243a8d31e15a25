// Stands for androidx.compose.ui.Alignment.Companion under its short name (C: CenterVertically, d: TopStart
// (the alignment of a Box left at its default), p: Center, z: CenterHorizontally).
package k0

import androidx.compose.ui.Alignment

object b {
    @JvmField
    val C: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val d: Alignment = Alignment.TopStart

    @JvmField
    val p: Alignment = Alignment.Center

    @JvmField
    val z: Alignment.Horizontal = Alignment.CenterHorizontally
}
