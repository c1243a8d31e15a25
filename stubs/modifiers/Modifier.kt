// Stands for androidx.compose.ui.Modifier under a shortened package.
package modifiers

typealias Modifier = androidx.compose.ui.Modifier
