package app.ui.support

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

/** Marks a section's title bar as a heading for accessibility; level is the heading's depth (1: a screen section). */
@Suppress("UNUSED_PARAMETER")
fun Modifier.headerStyle(level: Int): Modifier = semantics { heading() }
