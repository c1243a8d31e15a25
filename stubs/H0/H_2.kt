// Stands for androidx.compose.ui.layout.MeasurePolicy under its short name, as the type of a box's policy (F.s.e).
package H0

typealias H_2 = androidx.compose.ui.layout.MeasurePolicy
