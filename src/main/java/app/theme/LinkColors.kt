package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Text that opens something (a set, an owner, share): the scheme's primary.
 */
@Composable
fun ColorScheme.linkColor(): Color = primary

/** The same colour read as a property (the inventory card). */
val ColorScheme.linkColor: Color
    @Composable get() = primary

/** A whole screen's background (the product detail's): the scheme's background. */
fun ColorScheme.screenBackground(): Color = background
