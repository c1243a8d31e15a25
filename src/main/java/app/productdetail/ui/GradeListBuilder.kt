/*
 * Adds one lazy-list entry per element of grades to the LazyListScope it is given, choosing the
 * row renderer by kind. Kind 0 uses RowItemContent with no key or content type. Any other kind
 * uses ColumnItemContent and passes a content type built from the same list. An empty grades list
 * adds nothing, and a scope of any other type fails the cast.
 */
package app.productdetail.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import lazycontent.ItemContentType
import app.lists.ColumnItemContent
import app.rows.RowItemContent

class GradeListBuilder(
    private val grades: List<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val scope = scope as LazyListScope
                scope.items(
                    count = grades.size,
                    itemContent = composableLambdaInstance(-1211113725, true, RowItemContent(1, grades)) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }

            else -> {
                val list = scope as LazyListScope
                // With key left null, lazy lists key items by position, so inserting into grades
                // moves remembered row state onto the neighbouring grade.
                list.items(
                    count = grades.size,
                    key = null,
                    contentType = ItemContentType(grades, 6),
                    itemContent = composableLambdaInstance(-632812321, true, ColumnItemContent(grades, 0)) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
        }
    }
}
