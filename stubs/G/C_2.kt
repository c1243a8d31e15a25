// Stands for androidx.compose.foundation.lazy.LazyListState under its short name (a list's scroll state).
package G

typealias C_2 = androidx.compose.foundation.lazy.LazyListState
