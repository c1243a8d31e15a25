package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The offers list's colours, taken from the material 3 scheme so that the text colours the list
 * draws on them (onSurfaceVariant) stay readable.
 */
val ColorScheme.cardBackground: Color get() = surfaceVariant

/** An open offer that waits on the user stands out from the other cards. */
val ColorScheme.offerHighlightBackground: Color get() = primaryContainer

/** The last hour of an offer's time counts down in the error colour. */
val ColorScheme.countdownTextColor: Color get() = error

/** Amber, translucent, as ExtendedColors.counteredChipBackground. */
val ColorScheme.counteredChipBackground: Color get() = Color(0xFFFFA000).copy(alpha = 0.3f)

val ColorScheme.priceIconTint: Color get() = onSurfaceVariant

val ColorScheme.tabRowContainer: Color get() = surface
