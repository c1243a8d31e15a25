// Stands for androidx.compose.foundation.layout.BoxScope.
package F

typealias w_2 = androidx.compose.foundation.layout.BoxScope
