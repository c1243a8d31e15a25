// Stands for androidx.compose.ui.Alignment.Companion under a shortened package (centerVertically: CenterVertically).
package modifier

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
