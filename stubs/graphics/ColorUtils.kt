// Stands for androidx.compose.ui.graphics.Color.Companion under a shortened package (headerColor: Unspecified, as the
// packed long of Color: a header's text keeps the theme's colour).
package graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmField
    val headerColor: Long = Color.Unspecified.value.toLong()
}
