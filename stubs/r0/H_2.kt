// Stands for androidx.compose.ui.graphics.RectangleShapeKt under its short name (a: RectangleShape), and for ColorKt
// (C: toArgb) and AndroidBlendMode_androidKt (F: toPorterDuffMode, internal there, so its table is written out), on the
// packed long of Color and the int of BlendMode.
package r0

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object H_2 {
    @JvmField
    val a: Shape = RectangleShape

    @JvmStatic
    fun C(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun F(blendMode: Int): PorterDuff.Mode = when (l_2.blendModes[blendMode]) {
        BlendMode.Clear -> PorterDuff.Mode.CLEAR
        BlendMode.Src -> PorterDuff.Mode.SRC
        BlendMode.Dst -> PorterDuff.Mode.DST
        BlendMode.DstOver -> PorterDuff.Mode.DST_OVER
        BlendMode.SrcIn -> PorterDuff.Mode.SRC_IN
        BlendMode.DstIn -> PorterDuff.Mode.DST_IN
        BlendMode.SrcOut -> PorterDuff.Mode.SRC_OUT
        BlendMode.DstOut -> PorterDuff.Mode.DST_OUT
        BlendMode.SrcAtop -> PorterDuff.Mode.SRC_ATOP
        BlendMode.DstAtop -> PorterDuff.Mode.DST_ATOP
        BlendMode.Xor -> PorterDuff.Mode.XOR
        BlendMode.Plus -> PorterDuff.Mode.ADD
        BlendMode.Screen -> PorterDuff.Mode.SCREEN
        BlendMode.Overlay -> PorterDuff.Mode.OVERLAY
        BlendMode.Darken -> PorterDuff.Mode.DARKEN
        BlendMode.Lighten -> PorterDuff.Mode.LIGHTEN
        BlendMode.Modulate -> PorterDuff.Mode.MULTIPLY
        else -> PorterDuff.Mode.SRC_OVER
    }
}
