package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the app's own parts, as the packed longs of Color: warning tints the warning row's icon (amber).
 */
object AppColors {
    @JvmField
    val warning: Long = Color(0xFFFFA000).value.toLong()
}
