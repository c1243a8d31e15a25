// Stands for androidx.compose.foundation.layout.RowScope.
package F

typealias d0_2 = androidx.compose.foundation.layout.RowScope
