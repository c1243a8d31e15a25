/*
 * Renders one chip for an InventoryState's price setting, taking its label and icon from
 * item.priceSetting. A click goes through a RefinementClickHandler of kind 0, which sets the
 * shared state to FILTER and launches the filter job.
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

class FilterItem(
    val item: InventoryState,
    val selectedState: MutableState<Any?>,
    val scope: CoroutineScope,
    val viewModel: Y0_2
) {
    @Composable
    fun LazyItemScope.renderItem() {
        val label = stringResource(item.priceSetting.labelResource)
        val icon = item.priceSetting.icon

        // The handler is not keyed on item, so a new item changes the label and icon but keeps the
        // same handler.
        val onFilterClick = remember(selectedState, scope, viewModel) {
            RefinementClickHandler(scope, selectedState, viewModel, 0)
        }
        ChipWithIcon(
            label = label,
            selected = true,
            icon = icon,
            onClick = onFilterClick
        )
    }
}
