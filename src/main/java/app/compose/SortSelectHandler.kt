/*
 * Handles a sort pick from the drawer. It sends a SORT RefinementUpdate carrying the chosen sort,
 * calls onDone, then launches a drawer close on scope. Both kinds have the same effect, because
 * applySortSuspend only calls close.
 */
package app.compose

import androidx.compose.material.DrawerState
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import refinement.RefinementUpdate

class SortSelectHandler(
    private val onRefine: (RefinementUpdate) -> Unit,
    private val onDone: () -> Unit,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val kind: Int
) : (SearchSort) -> Unit {
    override fun invoke(sort: SearchSort) {
        when (kind) {
            0 -> {
                // onRefine runs before onDone, so the new sort is sent before the drawer is
                // dismissed.
                onRefine(RefinementUpdate(SearchRefinement.SORT, sort, true))
                onDone()
                scope.launch { applySortSuspend(drawerState) }
            }
            else -> {
                onRefine(RefinementUpdate(SearchRefinement.SORT, sort, true))
                onDone()
                scope.launch { drawerState.close() }
            }
        }
    }
}
