/*
 * Renders the search drawer's body as a composable lambda, showing a filter panel or a sort option
 * list depending on the current refinementState value, and nothing for any other value. The
 * constructor used to build the object fixes kind. Kind decides whether the filter panel gets a
 * completion callback and which SortSelectHandler variant handles a sort pick. Callbacks passed to
 * children are cached in the composer's remembered slots and rebuilt only when a captured input
 * changes, so children receive the same instance across recompositions. Closing the drawer is
 * launched on the supplied scope, not run inline during composition.
 */
package app.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.galvatia.checkoutmycollectibles.core.enums.Sort
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import app.productdetail.ui.FilterComposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import refinement.RefinementUpdate
import app.productdetail.ui.ProductValueComposable
import app.savedsearches.SearchState

// Drawer content of the search screens; kind 1 shows the filters without a completion callback
class SearchDrawerContent : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Either 0 or 1, set only by the constructor chosen; invoke branches on it.
     */
    private val kind: Int
    val viewModel: SearchState
    private val onRefine: (RefinementUpdate) -> Unit
    private val scope: CoroutineScope
    private val drawerState: DrawerState
    private val onDismiss: () -> Unit
    /**
     * Read on each invoke: FILTER and SORT each pick a panel, and any other value renders an empty
     * group.
     */
    private val refinementState: MutableState<SearchRefinement>

    /**
     * Yields kind 0. The only difference in signature from the other constructor is that onDismiss
     * comes after drawerState here.
     */
    constructor(
        viewModel: SearchState,
        onRefine: (RefinementUpdate) -> Unit,
        scope: CoroutineScope,
        drawerState: DrawerState,
        onDismiss: () -> Unit,
        refinementState: MutableState<SearchRefinement>
    ) {
        this.kind = 0
        this.viewModel = viewModel
        this.onRefine = onRefine
        this.scope = scope
        this.drawerState = drawerState
        this.onDismiss = onDismiss
        this.refinementState = refinementState
    }

    /**
     * Yields kind 1, with the same fields but onDismiss placed third in the parameter list.
     */
    constructor(
        viewModel: SearchState,
        onRefine: (RefinementUpdate) -> Unit,
        onDismiss: () -> Unit,
        scope: CoroutineScope,
        drawerState: DrawerState,
        refinementState: MutableState<SearchRefinement>
    ) {
        this.kind = 1
        this.viewModel = viewModel
        this.onRefine = onRefine
        this.onDismiss = onDismiss
        this.scope = scope
        this.drawerState = drawerState
        this.refinementState = refinementState
    }

    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // When the caller's changed flags match the tested pattern and the composer is
                // skipping, the whole body is skipped and the previous output stays.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val refinement = refinementState.value
                    if (refinement == SearchRefinement.FILTER) {
                        // Each branch opens a replace group with its own key, so switching between
                        // filter and sort replaces the old content instead of reusing its slots.
                        composer.startReplaceGroup(353674238)
                        composer.startReplaceGroup(1812529123)
                        // The cached onDone captures scope, drawerState and onDismiss, so it is
                        // rebuilt when any of them changes. Using `or` instead of `||` makes every
                        // changed call run each time, which keeps the composer's slot reads in
                        // step.
                        val invalid = composer.changedInstance(scope) or composer.changed(drawerState) or composer.changed(onDismiss)
                        var onDone = composer.rememberedValue()
                        // Composer.Empty marks a slot that was never written, so the first
                        // composition always builds the lambda.
                        if (invalid || onDone === Composer.Empty) {
                            // Dismisses first, then launches the drawer close on scope. The close
                            // therefore runs after this lambda has returned.
                            onDone = {
                                onDismiss()
                                scope.launch { resetDrawerSuspend(drawerState) }
                                Unit
                            }
                            composer.updateRememberedValue(onDone)
                        }
                        composer.endReplaceGroup()
                        // The cast is needed because rememberedValue is untyped.
                        FilterComposable.FilterContent(
                            viewModel = viewModel,
                            onRefine = onRefine,
                            onDone = onDone as () -> Unit,
                            composer = composer,
                            changed = 0,
                            changed1 = 0
                        )
                        composer.endReplaceGroup()
                    } else if (refinementState.value == SearchRefinement.SORT) {
                        composer.startReplaceGroup(354108517)
                        // The current sort is read from the view model on each recomposition and
                        // shown as the selected option.
                        val sortOrder = viewModel.searchParameters.sortOrder
                        val sorts = SearchSort.values() as Array<Sort>
                        composer.startReplaceGroup(1812544185)
                        // The handler captures all four of these values, so a change to any of
                        // them replaces the cached handler.
                        val invalid = composer.changed(onRefine) or composer.changed(onDismiss) or
                            composer.changedInstance(scope) or composer.changed(drawerState)
                        var onSelected = composer.rememberedValue()
                        if (invalid || onSelected === Composer.Empty) {
                            // The kind 0 handler closes the drawer through applySortSuspend.
                            onSelected = SortSelectHandler(onRefine, onDismiss, scope, drawerState, 0)
                            composer.updateRememberedValue(onSelected)
                        }
                        composer.endReplaceGroup()
                        ProductValueComposable.OptionSelector(
                            modifier = null,
                            selected = sortOrder,
                            options = sorts,
                            onSelected = onSelected as (SearchSort) -> Unit,
                            showIcon = false,
                            header = null,
                            composer = composer,
                            changed = 0,
                            changed1 = 49
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The empty group keeps the group structure consistent when neither
                        // refinement applies.
                        composer.startReplaceGroup(354769685)
                        composer.endReplaceGroup()
                    }
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (refinementState.value == SearchRefinement.FILTER) {
                        composer.startReplaceGroup(1959102474)
                        // No onDone is passed here, so in kind 1 the filter panel gets no callback
                        // from this class for dismissing or closing the drawer.
                        FilterComposable.FilterContent(
                            viewModel = viewModel,
                            onRefine = onRefine,
                            onDone = null,
                            composer = composer,
                            changed = 0,
                            changed1 = 4
                        )
                        composer.endReplaceGroup()
                    } else if (refinementState.value == SearchRefinement.SORT) {
                        composer.startReplaceGroup(1959331068)
                        val sortOrder = viewModel.searchParameters.sortOrder
                        val sorts = SearchSort.values() as Array<Sort>
                        composer.startReplaceGroup(-2014999741)
                        val invalid = composer.changed(onRefine) or composer.changed(onDismiss) or
                            composer.changedInstance(scope) or composer.changed(drawerState)
                        var onSelected = composer.rememberedValue()
                        if (invalid || onSelected === Composer.Empty) {
                            // The kind 1 handler closes the drawer directly. Otherwise this branch
                            // matches the sort branch above.
                            onSelected = SortSelectHandler(onRefine, onDismiss, scope, drawerState, 1)
                            composer.updateRememberedValue(onSelected)
                        }
                        composer.endReplaceGroup()
                        ProductValueComposable.OptionSelector(
                            modifier = null,
                            selected = sortOrder,
                            options = sorts,
                            onSelected = onSelected as (SearchSort) -> Unit,
                            showIcon = false,
                            header = null,
                            composer = composer,
                            changed = 0,
                            changed1 = 49
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1959991275)
                        composer.endReplaceGroup()
                    }
                }
            }
        }
    }
}
