// Stands for androidx.compose.ui.Modifier.Companion under a shortened package (empty: the empty Modifier).
package ui

object Modifiers {
    @JvmField
    val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
