package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The item's action button and listing status, behind their primary-coloured labels. */
fun ColorScheme.actionBackground(): Color = secondaryContainer

/** The strikes warning over the item's actions, behind its error-coloured text. */
fun ColorScheme.overlayBackground(): Color = errorContainer

/** The sold-out label of an item the user does not own. */
fun ColorScheme.soldOutColor(): Color = error
