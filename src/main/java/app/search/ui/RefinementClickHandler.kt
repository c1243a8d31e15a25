/*
 * Turns a click into a refinement change. invoke first writes into the shared refinementState,
 * then launches a coroutine in scope that runs a job on viewModel. Kind 0 writes FILTER and runs
 * FilterRefinementJob, and kind 1 writes SORT and runs SortRefinementJob. Any other kind stores
 * its ActionType argument itself and runs RefreshSuspend.
 */
package app.search.ui

import S.Y0_2
import androidx.compose.runtime.MutableState
import app.productdetail.ui2.RefreshSuspend
import com.galvatia.checkoutmycollectibles.productdetail.enums.ActionType
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefinementClickHandler(
    val scope: CoroutineScope,
    val refinementState: MutableState<Any?>,
    val viewModel: Y0_2,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the argument type and the value is otherwise unused. A
                // non-String throws ClassCastException before the state is written or a job is
                // launched.
                p1 as String
                refinementState.value = SearchRefinement.FILTER
                scope.launch {
                    FilterRefinementJob(viewModel)
                }
            }
            1 -> {
                p1 as String
                refinementState.value = SearchRefinement.SORT
                scope.launch {
                    SortRefinementJob(viewModel)
                }
            }
            else -> {
                // For example, kind 2 called with an ActionType stores that ActionType in
                // refinementState before the refresh is launched.
                val currentType = p1 as ActionType
                refinementState.value = currentType
                scope.launch {
                    RefreshSuspend(viewModel)
                }
            }
        }
    }
}
