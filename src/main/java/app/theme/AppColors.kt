package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the app's own parts, as the packed longs of Color: warning tints the warning row's icon (amber);
 * unselectedText is an unselected option's text (the scheme's onSurface, dimmed); cardBackground a history row's card
 * (the scheme's surfaceVariant), imageBackground its image slot behind the picture (secondaryContainer).
 */
object AppColors {
    @JvmField
    val warning: Long = Color(0xFFFFA000).value.toLong()

    @JvmStatic
    fun unselectedText(colors: S.c0_2, composer: Y.m): Long =
        Color(colors.scheme.onSurface.red, colors.scheme.onSurface.green, colors.scheme.onSurface.blue, 0.6f).value.toLong()

    @JvmStatic
    fun cardBackground(colors: S.c0_2, composer: Y.m): Long = colors.scheme.surfaceVariant.value.toLong()

    @JvmStatic
    fun imageBackground(colors: S.c0_2, composer: Y.m): Long = colors.scheme.secondaryContainer.value.toLong()
}
