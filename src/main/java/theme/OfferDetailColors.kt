package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * The offer detail's colours (ixmerix.ui.IxmeRixScreens draws on material's Colors), taken from its
 * scheme so that the texts drawn on them stay readable.
 */
val Colors.cardBackground: Color get() = surface

/** The reject / cancel half of the bottom bar and a card marked to add. */
val Colors.secondaryButton: Color get() = secondary

val Colors.onSecondaryButton: Color get() = onSecondary

/** The counter row and the amount's submit box, under onSecondary text. */
val Colors.highlight: Color get() = secondaryVariant

val Colors.disabledButton: Color get() = onSurface.copy(alpha = 0.12f)

val Colors.disabledContent: Color get() = onSurface.copy(alpha = 0.38f)

val Colors.arrowTint: Color get() = onSurface.copy(alpha = 0.6f)

val Colors.userIconTint: Color get() = primary

/** Green, as the header shown once an offer went through. */
val OfferHeaderBackground: Color = Color(0xFF2E7D32)
