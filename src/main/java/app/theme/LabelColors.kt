package app.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Text and icons of a labelled row (the chip row): the scheme's onSurface, so it reads on a light
 * or a dark surface.
 */
@Composable
fun Colors.labelColor(): Color = onSurface
