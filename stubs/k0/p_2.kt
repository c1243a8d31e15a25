// Stands for androidx.compose.ui.Modifier under its short name (the type of a modifier value).
package k0

typealias p_2 = androidx.compose.ui.Modifier
