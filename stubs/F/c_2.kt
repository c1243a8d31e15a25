// Stands for androidx.compose.foundation.layout.Arrangement.Horizontal under its short name (the type of F.l_2.a).
package F

typealias c_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
