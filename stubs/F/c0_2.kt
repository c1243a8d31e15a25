// Stands for androidx.compose.ui.layout.MeasurePolicy under its short name, as the type of a row's policy (F.a0_2.a).
package F

typealias c0_2 = androidx.compose.ui.layout.MeasurePolicy
