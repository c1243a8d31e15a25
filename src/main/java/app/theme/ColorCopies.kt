package app.theme

import androidx.compose.material.MaterialTheme as MaterialTheme2
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import S.ColorScheme
import S.c0_2

/**
 * The app's theme: the material and material3 colours the screens read, light or dark.
 */
object ColorCopies {
    @Composable
    fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme()) {
            MaterialTheme2(colors = if (darkTheme) darkColors() else lightColors(), content = content)
        }
    }

    /**
     * Icons beside a section's content: the scheme's onSurfaceVariant, as the packed long of
     * Color.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getIconTint(scheme: ColorScheme, composer: Composer): Long = scheme.scheme.onSurfaceVariant.value.toLong()

    /**
     * Text that stands back from the primary text, such as an unselected tab's label: the
     * scheme's onSurfaceVariant, as the packed long of Color.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun secondaryText(scheme: c0_2, composer: Composer): Long = scheme.scheme.onSurfaceVariant.value.toLong()

    /**
     * The recent-sales table's header row: the scheme's secondaryContainer, as the packed long of
     * Color.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun headerBackground(scheme: material.ColorScheme, composer: Composer): Long = scheme.scheme.secondaryContainer.value.toLong()

    /**
     * The recent-sales table's even rows (0, 2, ...): the scheme's surface, as the packed long of
     * Color.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun evenRowBackground(scheme: material.ColorScheme, composer: Composer): Long = scheme.scheme.surface.value.toLong()

    /**
     * The recent-sales table's odd rows: the scheme's surfaceVariant, as the packed long of Color.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun oddRowBackground(scheme: material.ColorScheme, composer: Composer): Long = scheme.scheme.surfaceVariant.value.toLong()

    /** A link in running text (the about block's rate-the-app link): the scheme's primary, as the packed long of Color. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun linkColor(scheme: c0_2, composer: Composer): Long = scheme.scheme.primary.value.toLong()

    /** The grading providers' logos up to the count shown highlighted (ProviderLogoItem): the scheme's primary. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colorForBoundary(scheme: c0_2, composer: Composer): Long = scheme.scheme.primary.value.toLong()

    /** The search results' title bar (app.compose.SearchScreenItem): the scheme's secondaryContainer. */
    fun background(scheme: androidx.compose.material3.ColorScheme): Color = scheme.secondaryContainer

    /** Text on the search results' title and summary bars: the scheme's onSurface. */
    fun get(scheme: androidx.compose.material3.ColorScheme): Color = scheme.onSurface
}

/** A divider's colour (the confirmation dialog's lines): onSurface at material's divider alpha. */
fun androidx.compose.material.Colors.dividerColor(): androidx.compose.ui.graphics.Color = onSurface.copy(alpha = 0.12f)

/** The search results' summary row (app.compose.SearchScreenItem): the scheme's surfaceVariant. */
val androidx.compose.material3.ColorScheme.summaryBackground: Color get() = surfaceVariant
