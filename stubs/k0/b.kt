// Stands for androidx.compose.ui.Alignment.Companion under its short name (B: Start, C: CenterHorizontally, D: End,
// d: TopStart (the alignment of a Box left at its default), e: TopCenter, k: TopEnd, n: CenterStart, p: Center, q: CenterEnd (a header's close button), t: BottomEnd (a floating button's place, among the bottom ones after Center), y: Top, z: CenterVertically). C and y go with
// columns (F.z_2) and spacings, z and y with rows (F.a0_2); B is a Column's default alignment, D a button's at its end. The
// companion's fields keep their declaration order (Top, CenterVertically, Bottom, Start, CenterHorizontally, End are
// y, z, A, B, C, D), so between TopStart (d) and Center (p) e, k, n are TopCenter, TopEnd, CenterStart.
package k0

import androidx.compose.ui.Alignment

object b {
    @JvmField
    val B: Alignment.Horizontal = Alignment.Start

    @JvmField
    val C: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val D: Alignment.Horizontal = Alignment.End

    @JvmField
    val d: Alignment = Alignment.TopStart

    @JvmField
    val e: Alignment = Alignment.TopCenter

    @JvmField
    val k: Alignment = Alignment.TopEnd

    @JvmField
    val n: Alignment = Alignment.CenterStart

    @JvmField
    val p: Alignment = Alignment.Center

    @JvmField
    val q: Alignment = Alignment.CenterEnd

    @JvmField
    val t: Alignment = Alignment.BottomEnd

    @JvmField
    val y: Alignment.Vertical = Alignment.Top

    @JvmField
    val z: Alignment.Vertical = Alignment.CenterVertically
}
