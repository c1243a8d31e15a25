// Stands for androidx.compose.ui.Alignment.Vertical under its short name (the type of k0.b.z).
package k0

typealias f_2 = androidx.compose.ui.Alignment.Vertical
