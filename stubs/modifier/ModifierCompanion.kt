// Stands for androidx.compose.ui.Modifier.Companion under a shortened package (instance: the empty Modifier).
package modifier

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField
    val instance: Modifier = Modifier
}
