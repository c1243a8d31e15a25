package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The offer conversation's bubble of the user's own actions: a light blue that the dark bubble text reads on. */
val OwnBubbleColor: Color = Color(0xFFCFE3FF)

/** The other user's bubbles and avatar, from the scheme, light as the own bubble. */
val ColorScheme.counterpartBubble: Color get() = secondaryContainer

/** Text on the offer card (cardBackground, surfaceVariant). */
val ColorScheme.onCardBackground: Color get() = onSurfaceVariant
