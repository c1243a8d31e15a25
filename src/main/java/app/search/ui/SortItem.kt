/*
 * Renders one chip for an InventoryState's sort setting, taking its label and icon from item.sort.
 * A click goes through a RefinementClickHandler of kind 1, which sets the shared state to SORT and
 * launches the sort job.
 */
package app.search.ui

import S.Y0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.shared.ui.ChipWithIcon
import app.inventory.state.InventoryState
import kotlinx.coroutines.CoroutineScope

class SortItem(
    val item: InventoryState,
    val selectedState: MutableState<Any?>,
    val scope: CoroutineScope,
    val viewModel: Y0_2
) {
    @Composable
    fun LazyItemScope.renderItem() {
        val label = stringResource(item.sort.labelResource)
        val icon = item.sort.icon

        // The handler is not keyed on item, so a new item changes the label and icon but keeps the
        // same handler.
        val onClick = remember(selectedState, scope, viewModel) {
            RefinementClickHandler(scope, selectedState, viewModel, 1)
        }
        ChipWithIcon(
            label = label,
            selected = true,
            icon = icon,
            onClick = onClick
        )
    }
}
