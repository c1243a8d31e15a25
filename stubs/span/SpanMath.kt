// Stands for androidx.compose.foundation.lazy.grid's GridItemSpan(currentLineSpan) under a short name.
package span

import androidx.compose.foundation.lazy.grid.GridItemSpan

object SpanMath {
    fun toSpan(currentLineSpan: Int): GridItemSpan = GridItemSpan(currentLineSpan)
}
