// Stands for androidx.compose.ui.Alignment.Companion under a shortened package (center: CenterHorizontally, start:
// Start; both are taken as a column's horizontal alignment; centerVertically: CenterVertically, a row's).
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val center: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
