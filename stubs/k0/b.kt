// Stands for androidx.compose.ui.Alignment.Companion under its short name (C: CenterVertically).
package k0

import androidx.compose.ui.Alignment

object b {
    @JvmField
    val C: Alignment.Vertical = Alignment.CenterVertically
}
