// Stands for androidx.compose.ui.graphics.Color.Companion's constants as packed longs (b: Black).
package r0

import androidx.compose.ui.graphics.Color

object t_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()
}
