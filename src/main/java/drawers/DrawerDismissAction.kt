package drawers

import S.M_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Closes the search screen's drawer in scope (app.productdetail.ui.SavedSearchSlotContent's sort selector, kind 3:
 * its done button).
 */
class DrawerDismissAction(private val scope: CoroutineScope, private val drawerState: M_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { drawerState.b() }
    }
}
