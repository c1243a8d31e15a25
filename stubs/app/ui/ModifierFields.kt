// Stands for Compose's Modifier.then under its short name (l), as the owner's item header
// (app/ui/ProductDetailScreen.kt) calls it, and for the row child's vertical alignment that the build wrote as a
// VerticalAlignElement (internal to foundation-layout; RowScope.align makes it): the real element, made from Java
// (VerticalAlignElements.java), which sees the class.
package app.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun Modifier.l(other: Modifier): Modifier = then(other)

fun VerticalAlignElement(alignment: Alignment.Vertical): Modifier = VerticalAlignElements.create(alignment)
