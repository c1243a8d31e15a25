/*
 * Immutable screen state for an inventory listing: request progress, loaded items with a total
 * record count, username, refresh and search-bar flags, optional product detail, and the chosen
 * sort and price filter. Defaults describe an idle, empty list.
 */
package app.inventory.state

import app.auction.ProductDetailState
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryRequest

data class InventoryState(
    val progress: RequestProgress = RequestProgress.IDLE,
    val inventoryItems: List<Any> = emptyList(),
    val totalRecords: Int = 0,
    val username: String? = null,
    val isRefreshing: Boolean = false,
    val productDetailState: ProductDetailState? = null,
    val sort: InventoryRequest.Sort = InventoryRequest.Sort.AcquisitionDate,
    val priceSetting: InventoryRequest.PriceSetting = InventoryRequest.PriceSetting.All,
    val showInventorySearchBar: Boolean = false,
)
