/*
 * Draws the saved-search screen's bottom-drawer content over a column scope, and the drawer type
 * state picks what it shows: the saved-search drawer, or a sort selector over SavedSearchSort's
 * values. Each branch keeps its close, sort and dismiss callbacks as remembered objects. These are
 * rebuilt only when the coroutine scope, the drawer state or the event callback changes, so
 * recomposition reuses the same handlers. Replace groups are opened and closed in matched pairs
 * around each remembered value and around each branch.
 */
package app.productdetail.ui

import com.galvatia.checkoutmycollectibles.core.enums.Sort
import com.galvatia.checkoutmycollectibles.search.enums.DrawerType
import com.galvatia.checkoutmycollectibles.search.enums.SavedSearchSort
import components.SortSelector
import kotlinx.coroutines.CoroutineScope as TaskScope
import drawers.DrawerDismissAction
import app.actions.ActionCallback
import androidx.compose.foundation.layout.ColumnScope as ColumnContentScope
import S.M_2 as BottomDrawerState
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerValues
import androidx.compose.runtime.MutableState
import savedsearch.SavedSearchDrawer
import app.savedsearches.SearchState
import app.compose.DrawerSortHandler as SortSelectionHandler

/**
 * ScreenSlotContent's kind 1 (moved from ScreenSlotContent.kt, whose kind 0 reads another item detail's state): the
 * search screen's drawer over the saved searches, as the drawer type state holds: the saved-search drawer, or the
 * saved-search sort selector. The fields are cast as kind 1's constructor gives them.
 */
class SavedSearchSlotContent private constructor(
    val kind: Int,
    val first: Any?,
    val callback: Function1<*, *>,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The public constructor fixes kind at 1 and stores, in order, the search state as first, the
     * coroutine scope as second, the drawer state as third, the drawer type state as fourth and
     * the sort state as fifth.
     */
    constructor(
        searchState: SearchState,
        callback: Function1<*, *>,
        scope: TaskScope,
        drawerState: BottomDrawerState,
        drawerType: MutableState<*>,
        sortState: MutableState<*>
    ) : this(1, searchState, callback, scope, drawerState, drawerType, sortState)

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Every kind takes the else branch, so the value of kind is never checked.
        return when (kind) {
            else -> {
                scopeArg as ColumnContentScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When the changed bits masked with 0x11 equal 16 and the composer reports that it
                // is skipping, the whole body is skipped.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val drawerType = (fourth as MutableState<*>).value as DrawerType
                    val savedSearchDrawer = DrawerType.SAVED_SEARCH_DRAWER
                    val empty = ComposerValues.EMPTY
                    val scope = second as TaskScope
                    val onEvent = callback
                    val drawerState = third as BottomDrawerState
                    // Any drawer type other than SAVED_SEARCH_DRAWER shows the sort selector.
                    if (drawerType == savedSearchDrawer) {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(-1422902324)
                        composerImpl.startReplaceGroup(1062483510)
                        // If any of the three inputs has changed, a new close action is built even
                        // when one is already remembered.
                        val anyChanged = composerImpl.changedInstance(scope) or
                            composerImpl.changedInstance(drawerState) or composerImpl.changed(onEvent)
                        var closeAction = composerImpl.rememberedValue()
                        // A remembered value identical to the empty marker means this slot holds
                        // nothing yet, so the action is created and stored.
                        if (anyChanged || closeAction === empty) {
                            closeAction = ActionCallback(scope, drawerState, onEvent, 11)
                            composerImpl.updateRememberedValue(closeAction)
                        }
                        val onClose = closeAction as Function0<*>
                        // Each endGroup closes the most recent startReplaceGroup: the inner group
                        // wraps only the remember step, and the outer group wraps the whole
                        // branch.
                        composerImpl.endGroup(false)
                        // The drawer receives the search state, the raw event callback and the
                        // remembered close action.
                        SavedSearchDrawer.show(first as SearchState, callback, onClose, composerImpl, 0, 0)
                        composerImpl.endGroup(false)
                    } else {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(-1422407223)
                        val sortOptions: Array<out Sort> = SavedSearchSort.values()
                        // The search state's current saved-search sort marks which option is
                        // selected.
                        val currentSort = (first as SearchState).savedSearchSort
                        composerImpl.startReplaceGroup(1062500157)
                        val anyChanged = composerImpl.changed(onEvent) or composerImpl.changedInstance(scope) or
                            composerImpl.changedInstance(drawerState)
                        var sortHandler = composerImpl.rememberedValue()
                        if (anyChanged || sortHandler === empty) {
                            val sortState = fifth as MutableState<Any?>
                            // Only the callback, scope and drawer state are checked; the sort
                            // state is captured when the handler is built.
                            sortHandler = SortSelectionHandler(onEvent as (Any) -> Unit, sortState, scope, drawerState)
                            composerImpl.updateRememberedValue(sortHandler)
                        }
                        val onSortSelected = sortHandler as Function1<*, *>
                        composerImpl.endGroup(false)
                        composerImpl.startReplaceGroup(1062511416)
                        val drawerChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(drawerState)
                        var dismissAction = composerImpl.rememberedValue()
                        if (drawerChanged || dismissAction === empty) {
                            // The dismiss action depends only on the scope and drawer state, so
                            // only those two inputs are checked for it.
                            dismissAction = DrawerDismissAction(scope, drawerState, 3)
                            composerImpl.updateRememberedValue(dismissAction)
                        }
                        val onDismiss = dismissAction as Function0<*>
                        composerImpl.endGroup(false)
                        // The selector is given no modifier, true for its flag, and the remembered
                        // sort and dismiss handlers.
                        SortSelector.show(null, currentSort, sortOptions, onSortSelected, true, onDismiss, composerImpl, 24576, 1)
                        composerImpl.endGroup(false)
                    }
                }
                // The lambda returns Unit whether it skipped or drew.
                Unit
            }
        }
    }
}
