/*
 * Handles two jobs, chosen by kind. With 0 it adds the search header items to a LazyRow scope.
 * With any other kind it treats the argument as a text offset, and a tapped "search" annotation
 * becomes a true or false value passed to onFilterChange.
 */
package app.compose

import searchstate.SearchFilterState

class SearchFilterLambda(
    val kind: Int,
    val source: Any,
    val onFilterChange: (Any?) -> Any?,
    val canSearch: Boolean,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Items of the search header LazyRow
            0 -> {
                val lazyListScope = arg as G.i_2
                val state = source as SearchFilterState
                val sortItem = SortOptionItem(state, onFilterChange)
                G.i_2.L(lazyListScope, null, g0.a(sortItem, true, -788108873), 3)
                val filterItem = FilterItemContent(state, onFilterChange, 0)
                G.i_2.L(lazyListScope, null, g0.a(filterItem, true, -508051040), 3)
                // The sort and filter items are always added. The results item, FilterItemContent
                // with mode 1, is added only when canSearch is true and state.results is
                // non-empty.
                if (canSearch && !state.results.isEmpty()) {
                    val resultsItem = FilterItemContent(state, onFilterChange, 1)
                    G.i_2.L(lazyListScope, null, g0.a(resultsItem, true, 660466428), 3)
                }
            }

            // Tap on a "search" annotation of the text at the given offset
            else -> {
                val offset = arg as Int
                if (!canSearch) {
                    // Taps do nothing while canSearch is true. Otherwise only the first "search"
                    // annotation at that single offset counts: "mine" sends true, "all" sends
                    // false, and any other tag is ignored.
                    val annotation = (source as S0.f_2).c(offset, offset, "search").firstOrNull() as S0.d_2?
                    if (annotation != null) {
                        val tag = annotation.a
                        if (tag == "mine") {
                            onFilterChange(true)
                        } else if (tag == "all") {
                            onFilterChange(false)
                        }
                    }
                }
            }
        }
    }
}
