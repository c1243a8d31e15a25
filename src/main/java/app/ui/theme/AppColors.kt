package app.ui.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/**
 * Colours of the chips: a selected chip is tinted with material's default primary (light or dark)
 * at the selected-chip opacity, fixed so it does not follow the scheme.
 */
object AppColors {
    val chipSelectedLight = Color(0xFF6200EE).copy(alpha = 0.16f)

    val chipSelectedDark = Color(0xFFBB86FC).copy(alpha = 0.16f)
}

/**
 * An unselected chip: onSurface at low alpha over the surface, a grey on either scheme.
 */
@Composable
fun Colors.chipBackground(): Color = onSurface.copy(alpha = 0.12f).compositeOver(surface)

/**
 * A card's or a menu row's background: the surface of the scheme.
 */
@Composable
fun Colors.cardBackground(): Color = surface
