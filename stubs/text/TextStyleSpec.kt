// Stands for androidx.compose.ui.text.TextStyle's copy under a shortened package (copyOf: TextStyle.copy with its
// defaults mask, as S0.I_2.a).
package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object TextStyleSpec {
    @JvmStatic
    fun copyOf(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, p4: Any?, p5: Long, p6: Any?, p7: Int,
        p8: Long, p9: Any?, p10: Any?, p11: Int, mask: Int,
    ): TextStyle = S0.I_2.a(style, color, fontSize, fontWeight, p4, p5, p6, p7, p8, p9, p10, p11, mask)
}
