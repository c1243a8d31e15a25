// Stands for androidx.compose.ui.layout.ContentScale under its short name, as the type of H0.i_2's values.
package H0

typealias K_2 = androidx.compose.ui.layout.ContentScale
