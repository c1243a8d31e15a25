// Stands for androidx.compose.ui.Modifier.Companion under a shortened package (INSTANCE: the empty modifier).
package ui

object EmptyModifier {
    @JvmField
    val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
