// Stands for androidx.compose.ui.graphics.Color.Companion's constants as packed longs (b: Black), and Color.copy
// under the same name (b(alpha, color): the colour at that alpha, packed).
package r0

import androidx.compose.ui.graphics.Color

object t_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
