package app.core.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** Secondary text beside a row's own (a sale's time under its date): the surface's text at 60%. */
fun Colors.mutedTextColor(): Color = onSurface.copy(alpha = 0.6f)
