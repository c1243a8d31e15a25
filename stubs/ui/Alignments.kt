// Stands for androidx.compose.ui.Alignment.Companion under a shortened package (center: CenterHorizontally, start:
// Start; both are taken as a column's horizontal alignment).
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val center: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val start: Alignment.Horizontal = Alignment.Start
}
