/*
 * Draws one lazy-list row by index from an untyped list, and kind decides how elements are read.
 * Kind 0 casts them to ActionItem and shows an ActionRow with the item's painted icon. Any other
 * kind casts them to InventorySearchResult and shows an inventory card whose action does nothing.
 */
package app.copier

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ui.components.ActionRow
import com.galvatia.checkoutmycollectibles.core.model.ActionItem
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult

class LazyItemContent(private val items: List<Any>, private val kind: Int) {

    @Composable
    fun itemContent(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                // If the element doesn't match the kind, this cast throws ClassCastException.
                val item = items[index] as ActionItem
                val icon = painterResource(item.iconResource)
                ActionRow(item.label, icon, item.action)
            }
            else -> {
                val result = items[index] as InventorySearchResult
                app.collectibles.composables.CollectibleComposables.InventoryItemCard(
                    item = result,
                    onItemAction = {}
                )
            }
        }
    }
}
