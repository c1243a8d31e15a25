// Stands for androidx.compose.ui.graphics.BlendModeColorFilter (colour, blend mode as its int, and the platform filter,
// which the real ColorFilter.tint builds again); filter is the real colour filter that Compose is handed.
package r0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

class l_2(color: Long, blendMode: Int, nativeColorFilter: android.graphics.ColorFilter?) {
    @JvmField
    val filter: ColorFilter = ColorFilter.tint(Color(color.toULong()), blendModes[blendMode])

    companion object {
        /** BlendMode's values in the order of their ints (Clear is 0, SrcIn 5, Luminosity 28). */
        @JvmField
        val blendModes: List<BlendMode> = listOf(
            BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
            BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
            BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
            BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
            BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color,
            BlendMode.Luminosity,
        )
    }
}
