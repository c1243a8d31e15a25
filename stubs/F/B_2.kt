// Stands for androidx.compose.ui.layout.MeasurePolicy under its short name, as the type of a column's policy (F.z_2.a).
package F

typealias B_2 = androidx.compose.ui.layout.MeasurePolicy
