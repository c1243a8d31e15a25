// Stands for androidx.compose.foundation.lazy.LazyListScope under its short name: wraps the scope a lazy list hands
// (M: items(count, key, contentType, itemContent); L: item(key, contentType, content) with its default mask, bit 1 key,
// bit 2 contentType). The contents are composable lambdas (g0.a), which implement every FunctionN: Kotlin's checked
// function-type cast would read them as Function2, so they are handed on unchecked.
package G

import androidx.compose.foundation.lazy.LazyListScope

class i_2(@JvmField val scope: LazyListScope) : LazyListScope by scope {
    fun M(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
        scope.items(count, unchecked(key), unchecked(contentType), unchecked(itemContent))

    fun items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
        M(count, key, contentType, itemContent)

    companion object {
        @JvmStatic
        fun L(scope: i_2, key: Any?, content: Any, mask: Int) =
            scope.scope.item(if (mask and 1 != 0) null else key, null, unchecked(content))

        @JvmStatic
        fun itemDefault(scope: i_2, key: Any?, content: Any, mask: Int) = L(scope, key, content, mask)

        @Suppress("UNCHECKED_CAST")
        private fun <T> unchecked(value: Any?): T = value as T
    }
}
