// Stands for androidx.compose.foundation.lazy.LazyListScope under its short name: wraps the scope a lazy list hands
// (M: items(count, key, contentType, itemContent); L: item(key, contentType, content) with its default mask, bit 1 key,
// bit 2 contentType).
package G

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
class i_2(@JvmField val scope: LazyListScope) : LazyListScope by scope {
    fun M(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
        scope.items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?, itemContent as @Composable LazyItemScope.(Int) -> Unit)

    companion object {
        @JvmStatic
        fun L(scope: i_2, key: Any?, content: Any, mask: Int) =
            scope.scope.item(if (mask and 1 != 0) null else key, null, content as @Composable LazyItemScope.() -> Unit)
    }
}
