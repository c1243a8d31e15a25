package theme

import androidx.compose.runtime.Composer
import material.Palette

/** The app's success colour (an amount that suffices), which no file of the tree holds: a green readable on the surface. */
object AppColors {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun successColor(palette: Palette, composer: Composer): Long = androidx.compose.ui.graphics.Color(0xFF2E7D32).value.toLong()
}
