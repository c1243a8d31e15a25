package app.search.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.inventory.state.InventoryState
import com.galvatia.checkoutmycollectibles.inventory.model.Inventory
import loading.LoadingIndicator

/**
 * One row of LazyColumnContent (its body is not in the tree): the tree's inventory card over the item, two columns
 * from 600dp wide. A tap on the card selects the item (onSelect), one on its images hands the item and which image
 * (onDismiss), one on its set or owner link the link's id (onRefresh); the card has no use for onRetry or the state.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ListItemContent(
    onDismiss: (Any?, Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    onRefresh: (Any?) -> Unit,
    configuration: Configuration,
    inventoryItem: Any,
    onRetry: (Any?, Any?, Any?) -> Unit,
    state: InventoryState,
) {
    showItemCard(inventoryItem as Inventory, configuration.screenWidthDp >= 600, onRefresh, onRefresh, onDismiss, onSelect)
    HorizontalDivider()
}

/** LazyColumnContent's trailing row while the inventory loads: the app's loading indicator. */
@Composable
fun ComposeEmpty() {
    LoadingIndicator(Modifier.padding(12.dp))
}
