/*
 * Handles a pick from a sort or price list. The kind chooses which change event wraps the value,
 * and a refresh coroutine is then launched on the shared refresh state. Kinds 0 to 2 send their
 * event first and refresh after. Any other kind expects a ready SearchEvent, starts the state
 * effect first, and then sends the event.
 */
package app.search.ui

import S.Y0_2
import app.action.InventorySortChanged
import app.action.PriceSettingChanged
import app.action.SearchEvent
import app.action.WatchListSortChanged
import app.search.effect.LaunchStateEffect
import app.watchlist.ui.WatchListRefreshCoroutine
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryRequest
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchListRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SortSelectHandler(
    val onSelected: (event: Any?) -> Unit,
    val scope: CoroutineScope,
    val refreshState: Y0_2,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                onSelected(
                    InventorySortChanged(
                        sort = value as InventoryRequest.Sort
                    )
                )

                // launch returns at once, so the refresh body runs after onSelected has returned
                // and lasts no longer than scope.
                scope.launch(block = InventoryRefreshCoroutine(refreshState))
            }
            1 -> {
                onSelected(
                    PriceSettingChanged(
                        priceSetting = value as InventoryRequest.PriceSetting
                    )
                )

                scope.launch(block = PriceRefreshCoroutine(refreshState))
            }
            2 -> {
                onSelected(WatchListSortChanged(sort = value as WatchListRequest.WatchListSort))
                // Same order as kinds 0 and 1, with a watch-list sort event and refresh.
                scope.launch(block = WatchListRefreshCoroutine(refreshState))
            }
            else -> {
                // Here the order is reversed: the effect on scope and refreshState starts before
                // the event is sent.
                val event = value as SearchEvent

                LaunchStateEffect(
                    scope,
                    refreshState
                )

                onSelected(event)
            }
        }
    }

}
