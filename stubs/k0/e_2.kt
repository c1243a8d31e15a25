// Stands for androidx.compose.ui.Alignment.Horizontal under its short name (the type of k0.b.C).
package k0

typealias e_2 = androidx.compose.ui.Alignment.Horizontal
