// Stands for the boxing of androidx.compose.foundation.lazy.grid.GridItemSpan (a value class) under a short name.
package lazylist

import androidx.compose.foundation.lazy.grid.GridItemSpan

fun ItemSpan(span: GridItemSpan): Any = span
