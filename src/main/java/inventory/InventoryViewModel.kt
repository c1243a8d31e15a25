package inventory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.InventorySortChanged
import app.action.PriceSettingChanged
import app.action.SearchQueryChanged
import app.action.MatchingDataRequest
import app.action.ProductPriceChanged
import app.action.ProductScheduled
import com.galvatia.checkoutmycollectibles.core.featureflag.model.FeatureConfiguration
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
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionSubmitRequest
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionSubmitResult
import com.galvatia.checkoutmycollectibles.inventory.model.GradingOptionRequest
import com.galvatia.checkoutmycollectibles.inventory.model.GradingOptionsResult
import com.galvatia.checkoutmycollectibles.inventory.model.GradingSubmitRequest
import com.galvatia.checkoutmycollectibles.inventory.model.GradingSubmitResult
import com.galvatia.checkoutmycollectibles.inventory.model.ReprocessingSubmitRequest
import com.galvatia.checkoutmycollectibles.itemdetail.model.AuctionWorkflowError
import com.galvatia.checkoutmycollectibles.itemdetail.model.GradingWorkflowError
import app.checkout.workflow.AuctionAction
import app.checkout.workflow.AuctionRequestEvent
import app.checkout.workflow.GradingSubmitEvent
import app.checkout.workflow.ItemEvent
import app.checkout.workflow.ItemListState
import app.checkout.workflow.MarkerHolderState
import app.checkout.workflow.NewPriceEvent
import app.checkout.workflow.NullActionPlain
import app.checkout.workflow.PriceChangeEvent
import app.checkout.workflow.ProductSelectEvent
import app.checkout.workflow.RangeState
import app.checkout.workflow.StateConfigurator
import app.checkout.workflow.SubmitForAuctionEvent
import app.checkout.workflow.ValueState
import app.statemachine.StateKey
import app.stategraph.SendToAuctionWithServiceRef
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

    /** The owner's item that is open (selectedItem) and the step of its workflow (currentState), with its last request's progress. */
    private val mutableWorkflow = MutableStateFlow(WorkflowState())
    val workflow: StateFlow<WorkflowState> = mutableWorkflow

    /** What the last submission answered, once the server has it. */
    private val mutableSubmission = MutableStateFlow<String?>(null)
    val submission: StateFlow<String?> = mutableSubmission

    /** The open item's workflow (G0): the graph StateConfigurator 0 builds from idle (NullActionPlain). */
    private var machine: SendToAuctionWithServiceRef? = null

    init {
        loadInventory(false)
    }

    /** Opens an inventory row as the owner's item, its workflow idle, and loads its owner detail (`GET v2/User/Inventory/{itemId}`). */
    fun open(item: Inventory) {
        machine = SendToAuctionWithServiceRef(NullActionPlain.INSTANCE).also {
            it.state(StateKey(NullActionPlain::class.java), StateConfigurator(it, 0))
        }
        mutableSubmission.value = null
        mutableWorkflow.value = WorkflowState(selectedItem = item.toProduct(), currentState = NullActionPlain.INSTANCE)
        loadOwnerDetail()
    }

    fun closeItem() {
        machine = null
        mutableWorkflow.value = WorkflowState()
    }

    /**
     * An owner's action on the open item, or a request's answer (ValueState, MarkerHolderState): the machine moves from
     * the current step if it has a handler for it, and its side effect is carried out. Anything else is ignored.
     */
    fun onAction(event: Any) {
        when (event) {
            is ProductPriceChanged -> return ownerDetailCall { services.inventoryApi.setPurchasePrice(event.item.itemId, event.price) }
            is ProductScheduled -> return ownerDetailCall {
                services.inventoryApi.setAcquisitionDate(event.item.itemId, event.date.toLocalDate().toString())
            }
            is MatchingDataRequest -> {
                mutableWorkflow.update {
                    it.copy(selectedItem = it.selectedItem?.copy(matchingDataGradeId = event.gradeId, matchingDataSelectedTab = event.tab))
                }
                if (event.fetch) loadMarketData()
                return
            }
        }
        val transition = machine?.transition(event) ?: return
        mutableWorkflow.update { it.copy(currentState = transition.to as? AuctionAction) }
        if (transition.to is NullActionPlain) mutableSubmission.value = null
        when (val effect = transition.sideEffect) {
            is NewPriceEvent -> savePrice(effect)
            is ProductSelectEvent -> removeFromSale(effect.item)
            is AuctionRequestEvent -> loadAuctionOptions(effect.item)
            is SubmitForAuctionEvent -> submitAuction(effect)
            is PriceChangeEvent -> loadGradingOptions(effect)
            is GradingSubmitEvent -> submitGrading(effect)
            is ItemEvent -> loadReprocessingOptions(effect.item)
            is RangeState -> submitReprocessing(effect)
        }
    }

    /**
     * Saves the owner's asking price (`POST v3/User/Inventory/SavePrice`; a confirmed one keeps a price outside the
     * suggested range); a refused one is told apart by its status, as SavePriceResultHandler does.
     */
    private fun savePrice(effect: NewPriceEvent) {
        request(4, SavePriceRequest(effect.item.itemId, effect.newPrice, effect.isConfirmed)) { response ->
            val result = response.data as SavePriceResult?
            onAction(when {
                response is Response.Error -> MarkerHolderState(EditPriceWorkflowError.InvalidPriceError)
                result?.success == true -> ValueState(result).also { loadOwnerDetail() }
                else -> MarkerHolderState(when (result?.status) {
                    SavePriceResult.SavePriceStatus.PriceTooLow -> EditPriceWorkflowError.PriceTooLow(result.message)
                    SavePriceResult.SavePriceStatus.PriceTooHigh -> EditPriceWorkflowError.PriceTooHigh(result.message)
                    SavePriceResult.SavePriceStatus.ItemIsLocked -> EditPriceWorkflowError.ItemIsLocked
                    SavePriceResult.SavePriceStatus.PendingSale -> EditPriceWorkflowError.PendingSale
                    SavePriceResult.SavePriceStatus.YouAreNotTheOwner -> EditPriceWorkflowError.NotTheOwner
                    else -> EditPriceWorkflowError.Unknown(result?.message)
                })
            })
        }
    }

    /** Takes the item off sale (`PUT v2/User/Inventory/{itemId}/SetIsForSale?isForSale=false`), as SetForSaleCoroutine does. */
    private fun removeFromSale(item: InventoryProduct) {
        request(9, SetForSaleRequest(item.itemId, false)) {
            if (it is Response.Success) loadOwnerDetail()
            onAction(if (it is Response.Success) ValueState(null) else MarkerHolderState(null))
        }
    }

    /** The auction services the item may go to (`GET InventoryManagement/{itemId}/Auctions/Options`), with their provider's disclaimer. */
    private fun loadAuctionOptions(item: InventoryProduct) {
        viewModelScope.launch {
            val services = runCatching { services.inventoryApi.getAuctionOptions(item.itemId) }.getOrNull()?.providers
                ?.flatMap { provider -> provider.services.map { it.copy(disclaimer = it.disclaimer ?: provider.disclaimer) } }
            onAction(ItemListState(services.orEmpty(), false))
        }
    }

    /** Sends the item to auction with the chosen service at its fee, as AuctionSubmitCoroutine builds it (kind 6). */
    private fun submitAuction(effect: SubmitForAuctionEvent) {
        val service = effect.service ?: return onAction(MarkerHolderState(AuctionWorkflowError.Unknown))
        request(6, AuctionSubmitRequest(service.id, 0.0, service.totalFee ?: 0.0, service.eventId, effect.item.itemId)) { response ->
            val result = response.data as AuctionSubmitResult?
            mutableSubmission.value = result?.let { "${it.result}: ${it.message ?: service.offeringName}" }
            onAction(when {
                result?.result == AuctionSubmitResult.SendToAuctionResult.Succeeded -> ValueState(result).also { loadOwnerDetail() }
                response is Response.Error && response.code == 409 -> MarkerHolderState(AuctionWorkflowError.Conflict)
                else -> MarkerHolderState(AuctionWorkflowError.Unknown)
            })
        }
    }

    /**
     * The grading providers and services for a declared value (kind 0), kept in the workflow; as GradingOptionsCollector
     * checks them, none, or none of the provider asked for, is NoServices.
     */
    private fun loadGradingOptions(effect: PriceChangeEvent) {
        request(0, GradingOptionRequest(effect.item.itemId, effect.price)) { response ->
            val result = response.data as GradingOptionsResult?
            val usable = result != null && result.providers.isNotEmpty() &&
                (effect.provider == null || result.providers.any { it.name == effect.provider.name && it.services.isNotEmpty() })
            if (usable) mutableWorkflow.update { it.copy(gradingOptions = result) }
            onAction(when {
                response is Response.Error -> MarkerHolderState(GradingWorkflowError.Unknown)
                usable -> ValueState(result)
                else -> MarkerHolderState(GradingWorkflowError.NoServices)
            })
        }
    }

    /** Sends the item to grading with the chosen service, declared value and quoted fee (kind 5). */
    private fun submitGrading(effect: GradingSubmitEvent) {
        request(5, GradingSubmitRequest(effect.item.itemId, effect.service.id, effect.price, effect.service.totalFee)) { response ->
            val result = response.data as GradingSubmitResult?
            mutableSubmission.value = result?.message
            onAction(if (result?.success == true) ValueState(result).also { loadOwnerDetail() } else MarkerHolderState(GradingWorkflowError.Unknown))
        }
    }

    /** The reprocessing providers and services (`GET InventoryManagement/{itemId}/Reprocessing/Options`), kept in the workflow. */
    private fun loadReprocessingOptions(item: InventoryProduct) {
        viewModelScope.launch {
            val result = runCatching { services.inventoryApi.getReprocessingOptions(item.itemId) }.getOrNull()
            if (result != null) mutableWorkflow.update { it.copy(gradingOptions = result) }
            onAction(when {
                result == null -> MarkerHolderState(AuctionWorkflowError.Unknown)
                result.providers.isEmpty() -> MarkerHolderState(AuctionWorkflowError.NoReprocessingServices)
                else -> ValueState(result)
            })
        }
    }

    /** Asks for reprocessing (kind 7) with the request reprocessingSubmitAction builds from the range: item, service, declared value. */
    private fun submitReprocessing(effect: RangeState) {
        request(7, ReprocessingSubmitRequest(effect.maxValue, effect.minValue, effect.price)) { response ->
            val result = response.data as GradingSubmitResult?
            mutableSubmission.value = result?.message
            onAction(if (result?.success == true) ValueState(null).also { loadOwnerDetail() } else MarkerHolderState(AuctionWorkflowError.ReprocessingFailed))
        }
    }

    /** The acquired date or price the owner entered (G7), then the owner detail that shows it. */
    private fun ownerDetailCall(call: suspend () -> Unit) {
        viewModelScope.launch { if (runCatching { call() }.isSuccess) loadOwnerDetail() }
    }

    /** Whether the owner may enter the acquired date and price, and whether the item shows its market data (G7). */
    val allowAcquiredData = flags.isFeatureEnabled(FeatureConfiguration.ENTER_ACQUIRED_DATE_AND_PRICE)
    val showMarketData = flags.isFeatureEnabled(FeatureConfiguration.MATCHING_DATA_ITEM_DETAIL_SCREEN)

    /** The market data of the open item (`GET v2/User/Inventory/{itemId}/SimilarData`), kept on it as similarData. */
    private fun loadMarketData() {
        val item = mutableWorkflow.value.selectedItem ?: return
        viewModelScope.launch {
            val result = runCatching { services.inventoryApi.getSimilarData(item.itemId) }.getOrNull() ?: return@launch
            mutableWorkflow.update { it.copy(selectedItem = it.selectedItem?.copy(similarData = result)) }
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
            // As OwnerDetailCollector does, the market data follows the owner detail.
            if (showMarketData) loadMarketData()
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
