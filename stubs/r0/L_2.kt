// Stands for androidx.compose.ui.graphics.Shape under its short name.
package r0

typealias L_2 = androidx.compose.ui.graphics.Shape
