/*
 * Shows one selection list in the refinement drawer, chosen by sortState. SORT shows inventory
 * sort options, FILTER shows price settings under an info title, and any other value shows
 * nothing. Picking an option runs a remembered SortSelectHandler, which reports the change through
 * onChange and then launches a refresh on drawerState in scope.
 */
package app.search.ui

import S.Y0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.inventory.state.InventoryState
import app.resources.strings
import app.shared.ui.SelectionList
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryRequest
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import kotlinx.coroutines.CoroutineScope

@Composable
fun RefinementDrawerContent(
    state: InventoryState,
    onChange: (onEvent: Any?) -> Unit,
    scope: CoroutineScope,
    drawerState: Y0_2,
    sortState: MutableState<SearchRefinement>
) {
    when {
        sortState.value == SearchRefinement.SORT -> {
            // Remembered against onChange, scope and drawerState, so the handler is rebuilt only
            // when one of them changes; kind 0 makes it send InventorySortChanged.
            val onSelect = remember(onChange, scope, drawerState,
                calculation = {
                   SortSelectHandler(
                       onSelected = onChange,
                       scope = scope,
                       refreshState = drawerState,
                       kind = 0
                   )
                }
            )

            // values() lists every Sort constant in declaration order, and state.sort marks the
            // current one.
            SelectionList(
                selected = state.sort,
                items = InventoryRequest.Sort.values(),
                onSelect = onSelect
            )
        }
        sortState.value == SearchRefinement.FILTER -> {
            val title = strings(resourceId = R.string.filter_info_tip)
            // Kind 1 makes the handler send PriceSettingChanged and launch the price refresh
            // instead.
            val onSelect = remember(onChange, scope, drawerState,
                calculation = {
                    SortSelectHandler(
                        onSelected = onChange,
                        scope = scope,
                        refreshState = drawerState,
                        kind = 1
                    )
                }
            )

            SelectionList(
                title = title,
                selected = state.priceSetting,
                items = InventoryRequest.PriceSetting.values(),
                onSelect = onSelect
            )
        }
    }
}
