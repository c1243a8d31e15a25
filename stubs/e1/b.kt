// Stands for androidx.compose.ui.unit.Density under its short name (r0: toDp of a pixel size, as its dp value), as the
// parallel row (app/follow/ParallelRowItem.kt) calls it.
package e1

import androidx.compose.ui.unit.Density

typealias b = Density

fun Density.r0(px: Float): Float = px.toDp().value
