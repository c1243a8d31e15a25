// Stands for androidx.compose.ui.Modifier under a shortened package.
package ui

typealias Modifier = androidx.compose.ui.Modifier
