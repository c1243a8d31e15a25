package app.lists

import androidx.compose.foundation.lazy.LazyListScope

/**
 * The content of a section's lazy row: one item per element of the list, each keyed by its
 * position. kind selects the branch; the section uses 1. What each item drew with the element
 * and the callback is not in the tree, so the items draw nothing.
 */
class ListContentLambda(val kind: Int, val list: List<*>, val callback: Function1<*, *>) : Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Any? {
        when (kind) {
            1 -> (scope as LazyListScope).items(list.size) { }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        return Unit
    }
}
