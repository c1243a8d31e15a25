// Stands for androidx.compose.ui.platform.SoftwareKeyboardController under its short name.
package K0

typealias a1_2 = androidx.compose.ui.platform.SoftwareKeyboardController
