/*
 * Shows the current search sort order and its icon in a SortSelector, as one lazy list item. A new
 * choice is reported through a CallbackLambda wrapping onSortChange, which is stored and reused
 * until onSortChange itself changes.
 */
package app.compose

import callbacks.CallbackLambda
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import components.SharedComponents
import searchstate.SearchFilterState

class SortOptionItem(
    val state: SearchFilterState,
    val onSortChange: (Any?) -> Any?,
) : (androidx.compose.foundation.lazy.a, Y.m, Int) -> Unit {
    override fun invoke(itemScope: androidx.compose.foundation.lazy.a, composer: Y.m, changed: Int) {
        val composerImpl = composer as Y.q_2
        // Mask 0x11 keeps bits 0 and 4. With changed = 16 the body is skipped when E() is true,
        // while 0 or 17 always draws.
        if ((changed and 0x11) == 16 && composerImpl.E()) {
            composerImpl.R()
        } else {
            val sortOrder = state.searchParameters.sortOrder
            // A null sortOrder falls back to SearchParameters.defaultSort, so sort and the icon
            // taken from it are always set.
            val sort: SearchSort = sortOrder ?: SearchParameters.defaultSort
            val icon = sort.icon

            // Remembered sort callback, recreated when onSortChange changes
            composerImpl.X(1885074565)
            val sortChanged = composerImpl.g(onSortChange)
            var sortChangeAction = composerImpl.N()
            if (sortChanged || sortChangeAction === Y.l_2.a) {
                sortChangeAction = CallbackLambda(13, onSortChange)
                composerImpl.h0(sortChangeAction)
            }
            composerImpl.r(false)

            SharedComponents.SortSelector(
                sort,
                true,
                sortChangeAction as (SearchSort) -> Unit,
                SearchComposables.sortSelectorSlot,
                icon,
                composerImpl,
                48,
                0,
            )
        }
    }
}
