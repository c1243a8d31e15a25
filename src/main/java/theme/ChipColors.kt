package theme

import androidx.compose.ui.graphics.Color
import colors.ExtendedColors

/**
 * Chip colours of the offer statuses. Accepted and rejected are fixed light tints, so the
 * scheme's dark text stays readable on them.
 */
val AcceptedChipBackground = Color(0xFFC8E6C9)

val RejectedChipBackground = Color(0xFFFFCDD2)

/**
 * Amber, translucent so it sits on whatever background the scheme draws behind the chip.
 */
fun ExtendedColors.counteredChipBackground(): Color = Color(0xFFFFA000).copy(alpha = 0.3f)

/**
 * The scheme's text colour at low alpha: a grey that suits a light or a dark background.
 */
fun ExtendedColors.neutralChipBackground(): Color = textColor.copy(alpha = 0.12f)

/**
 * The scheme's text colour, faded for the statuses that are over (cancelled, expired).
 */
fun ExtendedColors.mutedChipText(): Color = textColor.copy(alpha = 0.6f)
