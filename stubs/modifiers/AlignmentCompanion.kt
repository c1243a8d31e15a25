// Stands for androidx.compose.ui.Alignment.Companion under a shortened package (centerVertically: CenterVertically).
package modifiers

import androidx.compose.ui.Alignment

object AlignmentCompanion {
    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
