// Stands for androidx.compose.ui.Modifier.Companion (the empty Modifier) under a shortened package.
package modifiers

typealias ModifierCompanion = androidx.compose.ui.Modifier.Companion
