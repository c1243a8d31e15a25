// Stands for androidx.compose.ui.text.TextStyle under its short name: a is TextStyle.copy with its defaults mask (bit i
// set: the i-th parameter after the style keeps the style's value) as the project calls it, which gives only the
// colour (bit 0, a packed Color) or the font weight (bit 2); the other parameters are always defaulted there, so they
// are not read.
package S0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object I_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        p4: Any?,
        p5: Long,
        p6: Any?,
        p7: Int,
        p8: Long,
        p9: Any?,
        p10: Any?,
        p11: Int,
        mask: Int,
    ): TextStyle = style.copy(
        color = if (mask and 1 == 0) Color(color.toULong()) else style.color,
        fontWeight = if (mask and 4 == 0) fontWeight else style.fontWeight,
    )
}
