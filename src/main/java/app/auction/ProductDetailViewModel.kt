package app.auction

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.CollectiblesApi
import app.action.FollowParams
import app.action.InventorySortChanged
import app.action.PriceSettingChanged
import app.action.ProductAdded
import app.action.SearchQueryChanged
import app.action.MatchingDataRequest
import app.action.PriceOverride
import app.action.ProductOpened
import app.action.ProductPriceChanged
import app.action.ProductRemoved
import app.action.ProductScheduled
import app.action.SearchAction
import app.action.WatchListAction
import app.checkout.workflow.AuctionAction
import app.checkout.workflow.InventoryProductSearch
import app.checkout.workflow.ItemAmountEvent
import app.checkout.workflow.PriceEvent
import app.checkout.workflow.ProductDetailEvent
import app.checkout.workflow.ProductItemState
import app.checkout.workflow.ProductUpdatedEvent
import workflow.WorkflowType
import app.checkout.workflow.AuctionRequestEvent
import app.checkout.workflow.DoneState
import app.checkout.workflow.GradingSubmitEvent
import app.productdetail.ui.ProductGradingEvent
import app.checkout.workflow.ItemEvent
import app.checkout.workflow.ItemListState
import app.checkout.workflow.MarkerHolderState
import app.checkout.workflow.NewPriceEvent
import app.checkout.workflow.NullActionPlain
import app.checkout.workflow.PriceChangeEvent
import app.checkout.workflow.ProductLoaded
import app.checkout.workflow.ProductSelectEvent
import app.checkout.workflow.RangeState
import app.checkout.workflow.StateConfigurator
import app.checkout.workflow.SubmitForAuctionEvent
import app.checkout.workflow.ValueState
import app.inventory.api.InventoryApiCall
import app.network2.ServiceHolder
import app.statemachine.StateKey
import app.stategraph.SendToAuctionWithServiceRef
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionSubmitRequest
import com.galvatia.checkoutmycollectibles.inventory.model.GradingOptionRequest
import com.galvatia.checkoutmycollectibles.inventory.model.GradingOptionsResult
import com.galvatia.checkoutmycollectibles.inventory.model.GradingSubmitRequest
import com.galvatia.checkoutmycollectibles.inventory.model.GradingSubmitResult
import com.galvatia.checkoutmycollectibles.inventory.model.Inventory
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryRequest
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryResult
import com.galvatia.checkoutmycollectibles.inventory.model.ReprocessingSubmitRequest
import com.galvatia.checkoutmycollectibles.inventory.model.SavePriceRequest
import com.galvatia.checkoutmycollectibles.inventory.model.SavePriceResult
import com.galvatia.checkoutmycollectibles.inventory.model.SetForSaleRequest
import com.galvatia.checkoutmycollectibles.core.model.OwnerItemDetail
import com.galvatia.checkoutmycollectibles.itemdetail.model.AuctionWorkflowError
import com.galvatia.checkoutmycollectibles.itemdetail.model.GradingWorkflowError
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferDetailResult
import com.galvatia.checkoutmycollectibles.savedsearches.model.QuerySavedSearchesRequest
import kotlinx.coroutines.flow.StateFlow
import app.action.SearchEvent
import app.action.WatchListSortChanged
import app.adapter.DelegatingAdapter
import app.flow.MultiOfferCart
import app.inventory.state.InventoryState
import app.networking.ProductDetailRemoteDataSource
import app.usecase.ApiCall
import app.watchlist.state.WatchListState
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.featureflag.model.FeatureConfiguration
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.core.model.responseFlow
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit
import com.galvatia.checkoutmycollectibles.productdetail.model.FollowRequest
import com.galvatia.checkoutmycollectibles.productdetail.model.ItemDetailParameters
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetailParameters
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductRecentSalesRequest
import com.galvatia.checkoutmycollectibles.productdetail.model.PurchaseRequest
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferRequest
import offers.OfferRepository
import app.offercart.MultiItemOfferCartSource
import com.galvatia.checkoutmycollectibles.productdetail.enums.InstantPurchaseItemResult
import com.galvatia.checkoutmycollectibles.productdetail.model.StrikeByIdsRequest
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchListRequest
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchedItem
import com.microsoft.appcenter.analytics.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import productdetail.store.ProductDetailLoader
import watchlistservices.WatchListService

/**
 * The product detail (productId and gradeId) and the item detail (itemId) over one state: the
 * product with its listings, its listing detail (owner stats, parallels, grades, the user's own
 * copies), recent sales, the listings' strikes and the store credit for the selected item. The
 * route's arguments come in the SavedStateHandle as strings; owner narrows the listings to one
 * seller. Its collectors name the one state flow state, _state, mutableState, stateHolder,
 * productDetailFlow and uiState. Its pieces (app/auction) buy, make an offer, check the store credit and run the
 * owner's item workflow (handleAction / handleResult over the workflow's state machine) against its calls below.
 */
class ProductDetailViewModel(
    savedStateHandle: SavedStateHandle,
    remoteDataSource: ProductDetailRemoteDataSource,
    collectiblesApi: CollectiblesApi,
    private val database: ComcDatabase,
    featureFlags: DelegatingAdapter,
    offerRepository: OfferRepository,
    private val offerCart: MultiItemOfferCartSource,
    val services: ServiceHolder,
) : ViewModel() {

    val productId: Int? = savedStateHandle.get<String>("productId")?.toInt()
    val gradeId: Int? = savedStateHandle.get<String>("gradeId")?.toInt()
    val itemId: Int? = savedStateHandle.get<String>("itemId")?.toInt()

    /** The seller the listings are narrowed to; the owner filter changes it. */
    var owner: String? = savedStateHandle["owner"]
        private set

    val state = MutableStateFlow(
        ProductDetailState(
            progress = RequestProgress.IDLE,
            items = emptyList(),
            productDetailState = ProductDetailHeaderState(null, null, owner, 0, 0, 0),
            ownerFilter = owner,
            workflowState = WorkflowState(),
            listingDetailState = ListingDetailState(),
            toggleFollowProgress = RequestProgress.IDLE,
            toggleFollowErrorType = null,
            canFollowPlayer = featureFlags.isFeatureEnabled(FeatureConfiguration.FOLLOW_PLAYERS_FEATURE),
            canFollowTeam = featureFlags.isFeatureEnabled(FeatureConfiguration.FOLLOW_TEAMS_FEATURE),
            watchItemState = WatchItemState(),
            isRefreshing = false,
            selectedIndex = null,
            savedSearches = null,
            sortOrder = null,
            progressSaveSearch = RequestProgress.IDLE,
            inventoryState = InventoryState(showInventorySearchBar = featureFlags.isFeatureEnabled("android-inventory-search-bar")),
            fromDashboard = false,
            watchListState = WatchListState(
                RequestProgress.IDLE, emptyList(), 0, 0, WatchItemState(), false,
                WatchListRequest.WatchListSort.RecentlyAdded
            ),
            isMultiOfferFeature = featureFlags.isFeatureEnabled(FeatureConfiguration.MULTI_OFFER_FEATURE),
            multiOfferCart = MultiOfferCart(),
            addedToOfferDialogList = emptyList(),
            showRecentSalesTable = featureFlags.isFeatureEnabled(FeatureConfiguration.RECENT_SALES_TABLE),
            recentSalesProgress = RequestProgress.IDLE,
            productRecentSaleResult = null,
            showMatchingDataItemDetail = featureFlags.isFeatureEnabled(FeatureConfiguration.MATCHING_DATA_ITEM_DETAIL_SCREEN),
            allowAcquiredData = featureFlags.isFeatureEnabled(FeatureConfiguration.ENTER_ACQUIRED_DATE_AND_PRICE),
            showYouMightLikeList = featureFlags.isFeatureEnabled(FeatureConfiguration.YOU_MIGHT_LIKE_LIST),
        )
    )

    // The collectors' other names for the one state.
    val _state get() = state
    val mutableState get() = state
    val stateHolder get() = state
    val productDetailFlow get() = state
    val uiState get() = state

    /** The product of the route, or of its item; a fetched detail is recorded as recently viewed (home lists it). */
    val itemDetailApi = object : ApiCall<ItemDetailParameters, ProductDetail>() {
        override suspend fun invoke(param: ItemDetailParameters): ProductDetail =
            remoteDataSource.api.getProductDetail(param.gradeId, param.productId, param.itemId, param.owner).also {
                // Off the main thread: a product viewed before is read back to refresh its time.
                withContext(Dispatchers.IO) { ProductDetailLoader.saveProductDetail(database.productDetailDao(), it) }
            }
    }

    val productDetailApi = object : ApiCall<ListingDetailParameters, ListingDetail>() {
        override suspend fun invoke(param: ListingDetailParameters): ListingDetail =
            remoteDataSource.api.getListingDetail(param.toMap())
    }

    /** The page of recent sales that the next fetch asks for. */
    var recentSalesRequest = ProductRecentSalesRequest(productId ?: 0, 1)

    val recentSalesCall = Call { request: ProductRecentSalesRequest ->
        remoteDataSource.api.getRecentSales(request.productId, request.pageNumber, request.pageSize)
    }

    val strikesCall = Call { request: StrikeByIdsRequest -> remoteDataSource.api.getStrikes(request) }

    val strikesApi: Call<StrikeByIdsRequest, OfferDetailResult> get() = strikesCall

    /** GET v2/User/SavedSearches (SavedSearchesCoroutine). */
    val savedSearchesApi = Call { request: QuerySavedSearchesRequest -> collectiblesApi.getSavedSearches(request.toMap()) }

    /** One inventory call of [kind] (InventoryApiCall), typed as its collector takes it. */
    @Suppress("UNCHECKED_CAST")
    private fun <P : Any, R> inventoryCall(kind: Int) = Call { param: P -> InventoryApiCall(DelegatingAdapter(services), kind).invoke(param) as R }

    val gradingOptionsApi = inventoryCall<GradingOptionRequest, GradingOptionsResult>(0)
    val itemApi = inventoryCall<Int, Inventory>(1)
    /** GET v2/User/Inventory/{itemId}: the owner detail of an item (replaceOwnerItem). */
    val similarItemsCall = inventoryCall<Int, OwnerItemDetail>(2)
    val inventoryApi = inventoryCall<InventoryRequest, InventoryResult>(3)
    val savePriceApi = inventoryCall<SavePriceRequest, SavePriceResult>(4)
    val gradingSubmitApi = inventoryCall<GradingSubmitRequest, GradingSubmitResult>(5)
    val auctionApi = inventoryCall<AuctionSubmitRequest, AuctionSubmitResponse>(6)
    val reprocessingApi = inventoryCall<ReprocessingSubmitRequest, GradingSubmitResult>(7)
    /** PUT v2/User/Inventory/{itemId}/SetIsForSale (InventoryApiCall's default kind). */
    val setForSaleApi = inventoryCall<SetForSaleRequest, Unit>(8)

    /** The owner's inventory page that SaveInventoryCoroutine loads into inventoryState; sort, price setting, search and paging replace it. */
    var inventoryRequest = InventoryRequest()
        private set

    /** POST v2/User/Transaction/Purchase: buy now at the quoted price. */
    val purchaseApi = Call { request: PurchaseRequest -> remoteDataSource.api.purchase(request) }

    /** POST v2/User/Offers: an offer on the selected item alone. */
    val offerApi = Call { request: OfferRequest -> offerRepository.service.makeOffer(request) }

    /** GET User/HasSufficientAvailableCredit for the amount needed (ProductPriceLambda). */
    val priceApi = Call<Double, AvailableCredit?> { fundsNeeded -> collectiblesApi.checkSufficientCredit(fundsNeeded) }

    /** The watch (MarkItemCoroutine): ProductRemoved, an item not watched, puts it on the watch list; ProductOpened takes it off. */
    val removedApi = Call { itemId: Int -> collectiblesApi.updateWatchlist(itemId) }

    /** DELETE User/Watchlist/{itemId}: the unwatch of an item, from its detail or from the watch list. */
    val productIdApi = Call { itemId: Int -> collectiblesApi.removeFromWatchlist(itemId) }

    /** ItemIndexFetchJob's call by an item's id (PUT User/Watchlist/{itemId}), after which the detail loads again; no event starts it yet. */
    val itemIndexApi get() = removedApi

    /** POST User/Follows (followAction): a player or a product, or (ownerApi) an owner. */
    val followApi = Call { request: FollowRequest -> collectiblesApi.createFollow(request) }

    val ownerApi = Call { ownerId: Int -> collectiblesApi.createFollow(FollowRequest(ownerId = ownerId)) }

    /** The page of the watch list that the next fetch asks for, in the chosen sort. */
    var watchListRequest = WatchListRequest()

    val watchListApi = WatchListService(collectiblesApi)

    /** One REST call whose collectors take its result type as it is. */
    class Call<P, R>(private val call: suspend (P) -> R) {
        fun execute(param: P): Flow<Response<R>> = responseFlow { call(param) }

        fun fetch(param: P) = execute(param)
    }

    /** Without a product or item (the dashboard's watch list) the watch list loads instead. */
    init {
        if (productId == null && itemId == null) loadWatchList() else {
            load(forceRefresh = false, produceEffect = true)
            viewModelScope.launch { SavedSearchesCoroutine(this@ProductDetailViewModel).run() }
        }
    }

    private fun load(forceRefresh: Boolean, produceEffect: Boolean) {
        viewModelScope.launch { ItemDetailCoroutine(this@ProductDetailViewModel, forceRefresh, produceEffect).run() }
    }

    /** Pull to refresh, and the reload after an item changed (ResponseStateCollector). */
    fun refresh() = load(forceRefresh = true, produceEffect = false)

    /** Loads what the product's detail adds: its listing detail, recent sales and the listings' strikes. */
    internal fun loadDetails(product: ProductDetail) {
        viewModelScope.launch { ProductDetailCoroutine(this@ProductDetailViewModel, product).run() }
        if (state.value.showRecentSalesTable) {
            recentSalesRequest = ProductRecentSalesRequest(product.productId, 1)
            viewModelScope.launch { fetchRecentSales(false) }
        }
        val itemIds = ArrayList(state.value.items.map { it.itemId })
        if (itemIds.isNotEmpty()) {
            viewModelScope.launch { fetchStrikes(itemIds) }
        }
    }

    /** The next page of recent sales, once the last has come and while there is one. */
    fun loadMoreSales() {
        val next = state.value.productRecentSaleResult?.nextPageNumber
        if (next != null && state.value.recentSalesProgress != RequestProgress.IN_PROGRESS) {
            recentSalesRequest = recentSalesRequest.copy(pageNumber = next)
            viewModelScope.launch { fetchRecentSales(true) }
        }
    }

    /** Retry after an error: the product from the start, as on opening. */
    fun retry() = load(forceRefresh = false, produceEffect = true)

    /**
     * The owner filter: a tap on an owner shows that owner's listings only, a tap on the owner
     * already chosen shows every owner's again.
     */
    fun filterOwner(selected: String?) {
        owner = if (selected.isNullOrBlank() || selected == owner) null else selected
        state.update {
            it.copy(ownerFilter = owner, productDetailState = it.productDetailState.copy(selectedOwner = owner))
        }
        load(forceRefresh = true, produceEffect = false)
    }

    /** Selects a listing and checks the store credit against its price. */
    fun selectItem(index: Int) {
        val item = state.value.items.getOrNull(index) ?: return
        state.update { it.copy(selectedIndex = index, workflowState = it.workflowState.copy(selectedItem = item)) }
        viewModelScope.launch { loadProductPrice() }
        // Its strikes, which its offer warns of, as they stand now.
        onEvent(ProductAdded(item))
    }

    /** The store credit against the selected item's price, or the override's amount (ProductPriceLambda). */
    suspend fun loadProductPrice(priceOverride: PriceOverride? = null) = ProductPriceLambda(this, priceOverride)()

    /** Watch or unwatch an item (ProductRemoved / ProductOpened, as the item's watch button sends them). */
    fun watch(event: SearchEvent) {
        viewModelScope.launch { MarkItemCoroutine(this@ProductDetailViewModel, event).run() }
    }

    fun follow(params: FollowParams) {
        viewModelScope.launch { followAction(params, this@ProductDetailViewModel) }
    }

    /** The watch list from its first page; forceRefresh is pull to refresh. */
    fun loadWatchList(forceRefresh: Boolean = false) {
        watchListRequest = watchListRequest.copy(startRowIndex = 0)
        viewModelScope.launch { WatchListLambda(this@ProductDetailViewModel, forceRefresh)() }
    }

    /** The next page of the watch list, once the last has come and while there is one. */
    fun loadMoreWatchList() {
        val list = state.value.watchListState
        if (list.listProgress != RequestProgress.IN_PROGRESS && list.watchListItems.size < list.totalWatchedItems) {
            watchListRequest = watchListRequest.copy(startRowIndex = list.watchListItems.size)
            viewModelScope.launch { WatchListLambda(this@ProductDetailViewModel, false)() }
        }
    }

    /** The watch list's events (SortSelectHandler): a new sort loads the list again from its start. */
    fun onWatchListEvent(event: Any?) {
        if (event is WatchListSortChanged) {
            watchListRequest = watchListRequest.copy(sort = event.sort)
            state.update { it.copy(watchListState = it.watchListState.copy(currentSort = event.sort)) }
            loadWatchList()
        }
    }

    /** Takes an item off the watch list (ProductIdCoroutine), then loads the list again. */
    fun removeFromWatchList(item: WatchedItem) {
        val itemId = item.itemId ?: return
        viewModelScope.launch { ProductIdCoroutine(this@ProductDetailViewModel, itemId).run() }
    }

    /** The watch list again from its start, after an item left it (ResponseStateCollector). */
    fun reloadWatchList(action: WatchListAction) = loadWatchList()

    /** Add credit opens the web page; App Center records the launch. */
    fun onAddCredit() {
        Analytics.trackEvent("WebLaunch", mapOf(Pair("destination", "Add Credit")))
    }

    /** The selected listing, as the collectors that change it read it. */
    private val selected get() = state.value.selectedIndex?.let { state.value.items.getOrNull(it) } ?: state.value.workflowState.selectedItem

    /** Buy now: the selected item at its price (PurchaseLaunchJob, PurchaseResultCollector). */
    fun purchase() {
        val item = selected ?: return
        viewModelScope.launch { PurchaseLaunchJob(this@ProductDetailViewModel, item)() }
    }

    /** A purchase that did not go through: its result is kept with ERROR progress. */
    fun onInstantPurchaseResult(result: InstantPurchaseItemResult) {
        state.update { it.copy(workflowState = it.workflowState.copy(progress = RequestProgress.ERROR, error = result)) }
    }

    /**
     * An offer of [amount] on the selected item (makeOfferAction and MakeOfferHandler). As the checkout's offer
     * effect: anything that is no number or is below 0.01 is refused before it is sent (ERROR, no result).
     */
    fun makeOffer(amount: String) {
        val item = selected ?: return
        val value = amount.toDoubleOrNull()
        val refused = value == null || value < 0.01
        state.update {
            it.copy(workflowState = it.workflowState.copy(offerAmount = amount, offerProgress = if (refused) RequestProgress.ERROR else RequestProgress.IDLE, offerResult = null))
        }
        if (!refused) viewModelScope.launch { makeOfferAction(this@ProductDetailViewModel, amount, item) }
    }

    /** The listings of the multi-item offer being put together (one cart for the app). */
    val offerCartItems get() = offerCart.cart

    /**
     * Add to offer (flag android-multi-offer-feature): the selected item joins the multi-item offer (once),
     * and the added-to-offer dialog lists it.
     */
    fun addToOffer() {
        val item = state.value.workflowState.selectedItem ?: return
        offerCart.add(state.value.toInventorySearchResult(item))
        state.update { it.copy(addedToOfferDialogList = listOf(MultiOfferCartItemDTO(item.itemId))) }
    }

    fun dismissAddedToOffer() = state.update { it.copy(addedToOfferDialogList = emptyList()) }

    /** The one-off answers of a purchase (events.send) and of an offer (resultEvents.post): each goes to the workflow. */
    val events = ResultEvents()
    val resultEvents get() = events

    inner class ResultEvents {
        fun send(result: Any) = handleResult(result)
        fun post(result: Any) = handleResult(result)
    }

    /** The open owner's item's workflow: the graph StateConfigurator 0 builds from idle (NullActionPlain). */
    private var machine: SendToAuctionWithServiceRef? = null

    /** The auction service of the last submit, whose name tells the submission when its answer has no message. */
    private var submittedService: AuctionService? = null

    /** Opens one of the owner's items, its workflow idle, and loads its owner detail. */
    fun openOwnerItem(item: InventoryProduct) {
        machine = SendToAuctionWithServiceRef(NullActionPlain.INSTANCE).also {
            it.state(StateKey(NullActionPlain::class.java), StateConfigurator(it, 0))
        }
        state.update {
            it.copy(items = listOf(item), selectedIndex = 0, submissionResult = null, workflowState = WorkflowState(selectedItem = item, currentState = NullActionPlain.INSTANCE))
        }
        loadOwnerDetail(0)
    }

    /** Back to the inventory: its row of the item shows what the workflow changed (loadInventoryAction). */
    fun closeOwnerItem() {
        val item = state.value.workflowState.selectedItem
        machine = null
        state.update { it.copy(workflowState = WorkflowState()) }
        if (item != null) viewModelScope.launch { loadInventoryAction(item, this@ProductDetailViewModel) }
    }

    /**
     * What the owner's item's actions (InventoryProductComposables' workflowUpdater) ask for, as its workflow's events:
     * a typed price (no item) changes the price being edited, the item with a price saves it, the item alone (its price
     * tapped) edits it; auction, remove from sale (WantsSubmitSale) and grading (WantsMoreSetup, at the item's price)
     * start their steps.
     */
    fun updateWorkflow(update: WorkflowState) {
        val item = update.selectedItem
        handleAction(when {
            item == null -> PriceEvent(update.offerAmount ?: return)
            update.workflow == WorkflowType.WantsAuctionItem -> ProductDetailEvent(item)
            update.workflow == WorkflowType.WantsSubmitSale -> ProductItemState(item)
            update.workflow == WorkflowType.WantsMoreSetup -> ItemAmountEvent(item, item.price)
            update.offerAmount != null -> InventoryProductSearch(item, update.offerAmount)
            else -> ProductUpdatedEvent(item)
        })
    }

    /** The owner's inventory (route `inventory`) into inventoryState (SaveInventoryCoroutine); append adds the next page. */
    fun loadInventory(append: Boolean = false) {
        viewModelScope.launch { SaveInventoryCoroutine(this@ProductDetailViewModel, append).run() }
    }

    /** Pull to refresh, a new sort, price setting or search: the first page again, with the rows shown marked refreshing. */
    fun reloadInventory(request: InventoryRequest = inventoryRequest, refreshing: Boolean = false) {
        inventoryRequest = request.copy(startRowIndex = 0)
        state.update {
            it.copy(inventoryState = it.inventoryState.copy(isRefreshing = refreshing, sort = request.sort, priceSetting = request.priceSetting))
        }
        loadInventory()
    }

    /** The next page, once the previous one is complete and rows remain on the server. */
    fun loadNextInventoryPage() {
        val current = state.value.inventoryState
        if (current.progress == RequestProgress.COMPLETE && current.inventoryItems.size < current.totalRecords) {
            inventoryRequest = inventoryRequest.copy(startRowIndex = current.inventoryItems.size)
            loadInventory(true)
        }
    }

    /** The owner detail of the item at [index], written onto it (replaceOwnerItem, OwnerDetailCollector). */
    fun loadOwnerDetail(index: Int) {
        val item = state.value.items.getOrNull(index) ?: return
        state.update { it.copy(isOwnerItemLoading = true) }
        viewModelScope.launch { replaceOwnerItem(item, index) }
    }

    /**
     * The screens' events: a product's strikes loaded (SearchAction(ProductLoaded)) or to load them
     * (ProductAdded), a watch, the inventory's sort, price setting and search, the acquired date and price and the
     * market data of the owner's item; anything else goes to its workflow (handleAction).
     */
    fun onEvent(event: Any?) {
        when (event) {
            is SearchAction -> (event.state as? ProductLoaded)?.let { loaded ->
                state.update {
                    // Only its strikes: the product was captured when the listing was selected, and a purchase or
                    // an owner's change since then stays.
                    it.copy(items = it.items.map { item -> if (item.itemId == loaded.product.itemId) item.copy(strikes = loaded.product.strikes) else item })
                }
            } ?: onEvent(event.state)
            is ProductOpened, is ProductRemoved -> watch(event as SearchEvent)
            is ProductAdded -> viewModelScope.launch { loadStrikesAction(event, this@ProductDetailViewModel) }
            is InventorySortChanged -> reloadInventory(inventoryRequest.copy(sort = event.sort))
            is PriceSettingChanged -> reloadInventory(inventoryRequest.copy(priceSetting = event.priceSetting))
            is SearchQueryChanged -> reloadInventory(inventoryRequest.copy(search = event.search.ifBlank { null }))
            is ProductPriceChanged -> ownerDetailCall { services.inventoryApi.setPurchasePrice(event.item.itemId, event.price) }
            is ProductScheduled -> ownerDetailCall {
                services.inventoryApi.setAcquisitionDate(event.item.itemId, event.date.toLocalDate().toString())
            }
            is MatchingDataRequest -> {
                val item = state.value.workflowState.selectedItem ?: return
                val updated = item.copy(matchingDataGradeId = event.gradeId, matchingDataSelectedTab = event.tab)
                state.update { it.copy(workflowState = it.workflowState.copy(selectedItem = updated)) }
                if (event.fetch) viewModelScope.launch(block = LoadSimilarItemsAction(this, updated, state.value.selectedIndex ?: 0))
            }
            // The sheet's grading screen and reprocessing cards close a finished or failed step with Dismiss.
            ProductGradingEvent.Dismiss -> handleAction(DoneState.INSTANCE)
            null -> Unit
            else -> handleAction(event)
        }
    }

    /** The acquired date or price the owner entered, then the owner detail that shows it. */
    private fun ownerDetailCall(call: suspend () -> Unit) {
        viewModelScope.launch { if (runCatching { call() }.isSuccess) loadOwnerDetail(state.value.selectedIndex ?: 0) }
    }

    /** A request's answer (ValueState, MarkerHolderState) to the owner's workflow: as handleAction. */
    fun handleResult(result: Any) = handleAction(result)

    /**
     * An owner's action on the open item, or a request's answer: the machine moves from the current step if it has a
     * handler for it, and its side effect is carried out. Anything else is ignored. The collectors call it from
     * inside their state updates, so it runs after them, in the order sent.
     */
    fun handleAction(action: Any) {
        viewModelScope.launch(Dispatchers.Main) {
            val submitted = (action as? ValueState)?.payload
            if (submitted is AuctionSubmitResponse) {
                state.update { it.copy(submissionResult = "${submitted.result}: ${submitted.message ?: submittedService?.offeringName}") }
            }
            val transition = machine?.transition(action) ?: return@launch
            state.update { it.copy(workflowState = it.workflowState.copy(currentState = transition.to as? AuctionAction)) }
            if (transition.to is NullActionPlain) state.update { it.copy(submissionResult = null) }
            when (val effect = transition.sideEffect) {
                is NewPriceEvent -> savePriceApi.execute(SavePriceRequest(effect.item.itemId, effect.newPrice, effect.isConfirmed))
                    .collect(SavePriceResultHandler(this@ProductDetailViewModel))
                is ProductSelectEvent -> SetForSaleCoroutine(this@ProductDetailViewModel, effect).run()
                is AuctionRequestEvent -> loadAuctionOptions(effect.item)
                is SubmitForAuctionEvent -> effect.service?.let {
                    submittedService = it
                    AuctionSubmitCoroutine(this@ProductDetailViewModel, it, effect.item).run()
                } ?: handleAction(MarkerHolderState(AuctionWorkflowError.Unknown))
                is PriceChangeEvent -> GradingOptionsFetchJob(this@ProductDetailViewModel, effect.item, effect.price, effect.provider)()
                is GradingSubmitEvent -> submitGrading(effect)
                is ItemEvent -> loadReprocessingOptions(effect.item)
                is RangeState -> reprocessingSubmitAction(effect, this@ProductDetailViewModel)
            }
        }
    }

    /** The auction services the item may go to (`GET InventoryManagement/{itemId}/Auctions/Options`), with their provider's disclaimer. */
    private suspend fun loadAuctionOptions(item: InventoryProduct) {
        val services = runCatching { services.inventoryApi.getAuctionOptions(item.itemId) }.getOrNull()?.providers
            ?.flatMap { provider -> provider.services.map { it.copy(disclaimer = it.disclaimer ?: provider.disclaimer) } }
        handleAction(ItemListState(services.orEmpty(), false))
    }

    /** Sends the item to grading with the chosen service, declared value and quoted fee (InventoryApiCall kind 5). */
    private suspend fun submitGrading(effect: GradingSubmitEvent) {
        gradingSubmitApi.execute(GradingSubmitRequest(effect.item.itemId, effect.service.id, effect.price, effect.service.totalFee)).collect { response ->
            if (response is Response.Loading) return@collect
            val result = response.data
            state.update { it.copy(submissionResult = result?.message) }
            handleAction(if (result?.success == true) ValueState(result) else MarkerHolderState(GradingWorkflowError.Unknown))
        }
    }

    /** The reprocessing providers and services (`GET InventoryManagement/{itemId}/Reprocessing/Options`), kept in the workflow. */
    private suspend fun loadReprocessingOptions(item: InventoryProduct) {
        val result = runCatching { services.inventoryApi.getReprocessingOptions(item.itemId) }.getOrNull()
        if (result != null) state.update { it.copy(workflowState = it.workflowState.copy(gradingOptions = result)) }
        handleAction(when {
            result == null -> MarkerHolderState(AuctionWorkflowError.Unknown)
            result.providers.isEmpty() -> MarkerHolderState(AuctionWorkflowError.NoReprocessingServices)
            else -> ValueState(result)
        })
    }
}
