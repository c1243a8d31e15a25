// Stands for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under its short name, as the type of
// a spacedBy arrangement (F.l_2.g) that a column takes.
package F

typealias h_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
