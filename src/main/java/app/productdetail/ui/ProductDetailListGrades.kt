package app.productdetail.ui

import androidx.compose.foundation.lazy.LazyListScope
import lists.IndexedContentType
import scrolling.ScrollToSelectedTask

/**
 * ProductDetailListContent's mode 3, GradeList's cells, moved here with its constructor from ProductDetailListContent.kt
 * (its other modes read states no built file holds). The lazy row hands its own scope, wrapped for the list's calls.
 */
class ProductDetailListContent(
    private val state: Any?,
    private val source: Any?,
    private val callback: (Any?) -> Unit,
    private val param1: Any?,
    private val param2: Any?,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * Fixes mode 3: items become state, the coroutine scope becomes source, selectedIndex becomes
     * param1 and listState becomes param2.
     */
    constructor(
        items: List<*>,
        coroutineScope: Tb.e_2,
        selectedIndex: Int?,
        callback: (Any?) -> Unit,
        listState: G.C_2
    ) : this(items, coroutineScope, callback, selectedIndex, listState, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?) {
        when (mode) {
            3 -> {
                val scope = G.i_2(param as LazyListScope)
                val list = state as List<*>
                val size = list.size
                val contentType = IndexedContentType(list, 7)
                val callback = this.callback
                val selectedIndex = param1 as Int?
                val rowContent = IndexedRowContent(list, selectedIndex, callback, 1)
                scope.M(size, null, contentType, g0.a(rowContent, true, -632812321))
                val listState = param2 as G.C_2
                // The scroll task is launched on every invocation, after the rows are emitted.
                val scrollTask = ScrollToSelectedTask(list, selectedIndex, listState, null)
                Ob.D_2.s(source as Tb.e_2, null, null, scrollTask, 3)
            }

        }
    }
}
