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
import com.galvatia.checkoutmycollectibles.inventory.model.SavePriceRequest
import com.galvatia.checkoutmycollectibles.inventory.model.SavePriceResult
import com.galvatia.checkoutmycollectibles.inventory.model.SetForSaleRequest
import com.galvatia.checkoutmycollectibles.core.model.OwnerItemDetail
import com.galvatia.checkoutmycollectibles.itemdetail.model.EditPriceWorkflowError
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import app.auction.WorkflowState
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionSubmitRequest
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionSubmitResult
import com.galvatia.checkoutmycollectibles.inventory.model.GradingOptionRequest
import com.galvatia.checkoutmycollectibles.inventory.model.GradingOptionsResult
import com.galvatia.checkoutmycollectibles.inventory.model.GradingService
import com.galvatia.checkoutmycollectibles.inventory.model.GradingSubmitRequest
import com.galvatia.checkoutmycollectibles.inventory.model.GradingSubmitResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The owner's inventory (route `inventory`): pages of `GET v2/User/Inventory` through
 * InventoryApiCall kind 3, sorted and filtered by the request the events change.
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

    /** The owner's item that is open (selectedItem), with the progress of its last request. */
    private val mutableWorkflow = MutableStateFlow(WorkflowState())
    val workflow: StateFlow<WorkflowState> = mutableWorkflow

    /** Why the last price was refused, until the owner goes back to the item. */
    private val mutablePriceError = MutableStateFlow<EditPriceWorkflowError?>(null)
    val priceError: StateFlow<EditPriceWorkflowError?> = mutablePriceError

    init {
        loadInventory(false)
    }

    /** Opens an inventory row as the owner's item and loads its owner detail (`GET v2/User/Inventory/{itemId}`). */
    fun open(item: Inventory) {
        mutablePriceError.value = null
        mutableWorkflow.value = WorkflowState(selectedItem = item.toProduct())
        loadOwnerDetail()
    }

    fun closeItem() {
        mutablePriceError.value = null
        mutableSubmission.value = null
        mutableAuctionServices.value = emptyList()
        mutableWorkflow.value = WorkflowState()
    }

    /** Back from a refused price to the item. */
    fun dismissError() {
        mutablePriceError.value = null
    }

    /**
     * Saves the owner's asking price (`POST v3/User/Inventory/SavePrice`); a refused one is told apart by its status,
     * as SavePriceResultHandler does; [override] keeps a price outside the suggested range.
     */
    fun savePrice(newPrice: String, override: Boolean = false) {
        val item = mutableWorkflow.value.selectedItem ?: return
        request(4, SavePriceRequest(item.itemId, newPrice, override)) { response ->
            val result = response.data as SavePriceResult?
            when {
                response is Response.Error -> mutablePriceError.value = EditPriceWorkflowError.InvalidPriceError
                result?.success == true -> loadOwnerDetail()
                else -> mutablePriceError.value = when (result?.status) {
                    SavePriceResult.SavePriceStatus.PriceTooLow -> EditPriceWorkflowError.PriceTooLow(result.message)
                    SavePriceResult.SavePriceStatus.PriceTooHigh -> EditPriceWorkflowError.PriceTooHigh(result.message)
                    SavePriceResult.SavePriceStatus.ItemIsLocked -> EditPriceWorkflowError.ItemIsLocked
                    SavePriceResult.SavePriceStatus.PendingSale -> EditPriceWorkflowError.PendingSale
                    SavePriceResult.SavePriceStatus.YouAreNotTheOwner -> EditPriceWorkflowError.NotTheOwner
                    else -> EditPriceWorkflowError.Unknown(result?.message)
                }
            }
        }
    }

    /** Takes the item off sale (`PUT v2/User/Inventory/{itemId}/SetIsForSale?isForSale=false`). */
    fun removeFromSale() {
        val item = mutableWorkflow.value.selectedItem ?: return
        request(9, SetForSaleRequest(item.itemId, false)) { if (it is Response.Success) loadOwnerDetail() }
    }

    /** The auction services the open item may go to (`GET InventoryManagement/{itemId}/Auctions/Options`). */
    private val mutableAuctionServices = MutableStateFlow<List<AuctionService>>(emptyList())
    val auctionServices: StateFlow<List<AuctionService>> = mutableAuctionServices

    /** What the last auction or grading submission answered, once the server has it. */
    private val mutableSubmission = MutableStateFlow<String?>(null)
    val submission: StateFlow<String?> = mutableSubmission

    fun loadAuctionOptions() {
        val item = mutableWorkflow.value.selectedItem ?: return
        viewModelScope.launch {
            mutableAuctionServices.value = runCatching { services.inventoryApi.getAuctionOptions(item.itemId) }
                .getOrNull()?.providers?.flatMap { it.services }.orEmpty()
        }
    }

    /** Sends the item to auction with the chosen service at its fee (as AuctionSubmitCoroutine builds it). */
    fun submitAuction(service: AuctionService) {
        val item = mutableWorkflow.value.selectedItem ?: return
        request(6, AuctionSubmitRequest(service.id, 0.0, service.totalFee ?: 0.0, service.eventId, item.itemId)) { response ->
            val result = response.data as AuctionSubmitResult?
            mutableSubmission.value = result?.let { "${it.result}: ${it.message ?: service.offeringName}" }
            if (result?.result == AuctionSubmitResult.SendToAuctionResult.Succeeded) loadOwnerDetail()
        }
    }

    /** The grading providers and services for a declared value (InventoryApiCall kind 0), in the workflow. */
    fun loadGradingOptions(declaredValue: Double) {
        val item = mutableWorkflow.value.selectedItem ?: return
        request(0, GradingOptionRequest(item.itemId, declaredValue)) { response ->
            mutableWorkflow.update { it.copy(gradingOptions = response.data as GradingOptionsResult?) }
        }
    }

    /** Sends the item to grading with the chosen service, declared value and quoted fee (kind 5). */
    fun submitGrading(service: GradingService, declaredValue: Double) {
        val item = mutableWorkflow.value.selectedItem ?: return
        request(5, GradingSubmitRequest(item.itemId, service.id, declaredValue, service.totalFee)) { response ->
            val result = response.data as GradingSubmitResult?
            mutableSubmission.value = result?.message
            if (result?.success == true) loadOwnerDetail()
        }
    }

    /** The owner detail of the open item, written onto it as OwnerDetailCollector does; the list follows. */
    private fun loadOwnerDetail() {
        val item = mutableWorkflow.value.selectedItem ?: return
        request(2, item.itemId) { response ->
            val data = response.data as OwnerItemDetail? ?: return@request
            val price = if (data.notForSale == true || data.listPrice == 0.0) data.purchasePrice else data.askingPrice
            mutableWorkflow.update {
                it.copy(selectedItem = item.copy(
                    isElite = data.isElite ?: item.isElite,
                    isForSale = data.notForSale != true,
                    price = price ?: item.price,
                    ownerItemDetail = data,
                    discountedPrice = data.discountedPrice ?: item.discountedPrice,
                ))
            }
            reload(inventoryRequest)
        }
    }

    /** One call of [kind]: its progress goes to the workflow, its outcome to [onDone]. */
    private fun request(kind: Int, param: Any, onDone: (Response<*>) -> Unit) {
        viewModelScope.launch {
            call(kind).execute(param).collect { response ->
                val progress = when (response) {
                    is Response.Loading -> RequestProgress.IN_PROGRESS
                    is Response.Error -> RequestProgress.ERROR
                    is Response.Success -> RequestProgress.COMPLETE
                }
                mutableWorkflow.update { it.copy(currentStepProgress = progress) }
                if (response !is Response.Loading) onDone(response)
            }
        }
    }

    /** The owner's row as the item its workflow works on (as the inventory rows become products). */
    private fun Inventory.toProduct() = InventoryProduct(
        auctionPromotionId, true, conditionNotes, discountedPrice ?: askingPrice, imageId.toString(), isElite,
        !notForSale, onSale ?: false, true, isStockImage, itemId, itemShipping, "", discountPercentage ?: "0.0",
        askingPrice, serialNumber, isOnWatchList, ownerItemDetail,
        product = ProductDetail(
            decadePath, description, grade, gradeId, emptyList(), listingNumber, parentSetPath, productId,
            rookieDesignation, imageId.toString(), serialNumber, setName, setPath, "", sportPath, yearPath,
        ),
    )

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
