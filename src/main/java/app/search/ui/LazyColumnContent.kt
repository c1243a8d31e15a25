/*
 * Fills a lazy list with one row per inventory item, handing every callback and the shared state
 * to ListItemContent. While a request is in progress, it appends one trailing entry after the
 * rows. An instance serves as the content lambda of a lazy list, so it runs again whenever that
 * list recomposes.
 */
package app.search.ui

import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.inventory.state.InventoryState
import com.galvatia.checkoutmycollectibles.inventory.model.Inventory
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress

class LazyColumnContent(
    val state: InventoryState,
    val configuration: Configuration,
    val onSelect: (Any?) -> Unit,
    val onRetry: (Any?, Any?, Any?) -> Unit,
    val onDismiss: (Any?, Any?) -> Unit,
    val onRefresh: (Any?) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        with(listScope) {
            // The key joins item id and quantity for sale, e.g. id 42 with quantity 3 gives
            // "42-3", so a quantity change yields a new key; an element that is not an Inventory
            // fails the cast.
            items(
                items = state.inventoryItems,
                key = { inventoryItem -> "${(inventoryItem as Inventory).itemId}-${inventoryItem.quantityForSale}" }
            ) { inventoryItem ->
                ListItemContent(
                    onDismiss = onDismiss,
                    onSelect = onSelect,
                    onRefresh = onRefresh,
                    configuration = configuration,
                    inventoryItem = inventoryItem,
                    onRetry = onRetry,
                    state = state
                )
            }

            // Trailing item shown while a request is running
            if (state.progress == RequestProgress.IN_PROGRESS) {
                item { ComposeEmpty() }
            }
        }
    }
}
