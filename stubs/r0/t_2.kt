// Stands for androidx.compose.ui.graphics.Color.Companion's constants as packed longs (b: Black, f: White, by the
// companion's order Black, DarkGray, Gray, LightGray, White), and Color.copy
// under the same name (b(alpha, color): the colour at that alpha, packed); c is Color's equals, i its toString.
package r0

import androidx.compose.ui.graphics.Color

object t_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val f: Long = Color.White.value.toLong()

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun c(color: Long, other: Long): Boolean = color == other

    @JvmStatic
    fun i(color: Long): String = Color(color.toULong()).toString()
}
