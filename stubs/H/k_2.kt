// Stands for androidx.compose.foundation.lazy.grid.LazyGridScope under its short name: wraps the scope a lazy grid
// hands (M: items(count, key, span, contentType, itemContent)). The content is a composable lambda (g0.a), handed on
// unchecked as in G.i_2.
package H

import androidx.compose.foundation.lazy.grid.LazyGridScope

class k_2(@JvmField val scope: LazyGridScope) {
    @Suppress("UNCHECKED_CAST")
    fun M(count: Int, key: Function1<*, *>?, span: Function2<*, *, *>?, contentType: Function1<*, *>, itemContent: Any) =
        scope.items(count, key as ((Int) -> Any)?, span as Nothing?, contentType as (Int) -> Any?, itemContent as Nothing)
}
