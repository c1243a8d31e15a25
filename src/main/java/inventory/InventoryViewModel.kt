package inventory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.InventorySortChanged
import app.action.PriceSettingChanged
import app.action.SearchQueryChanged
import app.adapter.DelegatingAdapter
import app.inventory.api.InventoryApiCall
import app.inventory.state.InventoryState
import app.network2.ServiceHolder
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryRequest
import com.galvatia.checkoutmycollectibles.inventory.model.Inventory
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryResult
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The owner's inventory (route `inventory`): pages of `GET v2/User/Inventory` through
 * InventoryApiCall kind 3, sorted and filtered by the request the events change. A row opened runs its
 * workflow in app.auction.ProductDetailViewModel (openOwnerItem).
 */
class InventoryViewModel(
    private val services: ServiceHolder,
    flags: DelegatingAdapter,
) : ViewModel() {
    private val mutableState = MutableStateFlow(
        InventoryState(showInventorySearchBar = flags.isFeatureEnabled("android-inventory-search-bar"))
    )
    val state: StateFlow<InventoryState> = mutableState

    /** Replaced by the sort, price setting, search and paging; every load sends the current value. */
    var inventoryRequest = InventoryRequest()
        private set

    init {
        loadInventory(false)
    }

    /** One inventory call of [kind], over the app's services. */
    fun call(kind: Int) = InventoryApiCall(DelegatingAdapter(services), kind)

    fun onEvent(event: Any?) {
        when (event) {
            is InventorySortChanged -> reload(inventoryRequest.copy(sort = event.sort))
            is PriceSettingChanged -> reload(inventoryRequest.copy(priceSetting = event.priceSetting))
            is SearchQueryChanged -> reload(inventoryRequest.copy(search = event.search.ifBlank { null }))
        }
        mutableState.update {
            it.copy(sort = inventoryRequest.sort, priceSetting = inventoryRequest.priceSetting)
        }
    }

    /** Pull to refresh: the first page again, with the rows shown marked refreshing. */
    fun refresh() {
        mutableState.update { it.copy(isRefreshing = true) }
        reload(inventoryRequest)
    }

    /** The next page, once the previous one is complete and rows remain on the server. */
    fun loadNextPage() {
        val current = mutableState.value
        if (current.progress == RequestProgress.COMPLETE && current.inventoryItems.size < current.totalRecords) {
            inventoryRequest = inventoryRequest.copy(startRowIndex = current.inventoryItems.size)
            loadInventory(true)
        }
    }

    private fun reload(request: InventoryRequest) {
        inventoryRequest = request.copy(startRowIndex = 0)
        loadInventory(false)
    }

    private fun loadInventory(loadNext: Boolean) {
        val request = inventoryRequest
        viewModelScope.launch {
            call(3).execute(request).collect { response ->
                if (request != inventoryRequest) return@collect // a later request replaced this one
                mutableState.update {
                    when (response) {
                        is Response.Loading -> it.copy(progress = RequestProgress.IN_PROGRESS)
                        is Response.Error -> it.copy(progress = RequestProgress.ERROR, isRefreshing = false)
                        is Response.Success -> {
                            val page = response.data as InventoryResult
                            it.copy(
                                progress = RequestProgress.COMPLETE,
                                inventoryItems = if (loadNext) it.inventoryItems + page.results else page.results,
                                totalRecords = page.totalRowCount,
                                isRefreshing = false,
                            )
                        }
                    }
                }
            }
        }
    }
}

/** The owner's row as the item its workflow works on (as the inventory rows become products). */
fun Inventory.toProduct() = InventoryProduct(
    auctionPromotionId, true, conditionNotes, discountedPrice ?: askingPrice, imageId.toString(), isElite,
    !notForSale, onSale ?: false, true, isStockImage, itemId, itemShipping, "", discountPercentage ?: "0.0",
    askingPrice, serialNumber, isOnWatchList, ownerItemDetail,
    product = ProductDetail(
        decadePath, description, grade, gradeId, emptyList(), listingNumber, parentSetPath, productId,
        rookieDesignation, imageId.toString(), serialNumber, setName, setPath, "", sportPath, yearPath,
    ),
)
