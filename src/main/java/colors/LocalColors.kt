package colors

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's own colours beside the material scheme, read through [LocalColors].
 */
@Immutable
data class ExtendedColors(
    val textColor: Color,
)

/**
 * Nothing provides another value, so every screen reads the default: dark text for the light
 * theme.
 */
val LocalColors = staticCompositionLocalOf { ExtendedColors(textColor = Color(0xFF1C1B1F)) }
