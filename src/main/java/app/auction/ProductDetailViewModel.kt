package app.auction

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.CollectiblesApi
import app.action.FollowParams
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
import com.galvatia.checkoutmycollectibles.productdetail.model.MakeOfferResult
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferRequest
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferResult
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
 * productDetailFlow and uiState.
 */
class ProductDetailViewModel(
    savedStateHandle: SavedStateHandle,
    remoteDataSource: ProductDetailRemoteDataSource,
    collectiblesApi: CollectiblesApi,
    private val database: ComcDatabase,
    featureFlags: DelegatingAdapter,
    offerRepository: OfferRepository,
    private val offerCart: MultiItemOfferCartSource,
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
            inventoryState = InventoryState(),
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

    /** POST v2/User/Transaction/Purchase: buy now at the quoted price (J1). */
    val purchaseApi = Call { request: PurchaseRequest -> remoteDataSource.api.purchase(request) }

    /** POST v2/User/Offers: an offer on the selected item alone (J2). */
    val offerApi = Call { request: OfferRequest -> offerRepository.service.makeOffer(request) }

    /** GET User/HasSufficientAvailableCredit for the amount needed. */
    val creditApi = Call { fundsNeeded: Double -> collectiblesApi.checkSufficientCredit(fundsNeeded) }

    /** The watch (MarkItemCoroutine): ProductRemoved, an item not watched, puts it on the watch list; ProductOpened takes it off. */
    val removedApi = Call { itemId: Int -> collectiblesApi.updateWatchlist(itemId) }

    /** DELETE User/Watchlist/{itemId}: the unwatch of an item, from its detail or from the watch list. */
    val productIdApi = Call { itemId: Int -> collectiblesApi.removeFromWatchlist(itemId) }

    /** POST User/Follows (followAction): a player or a product, or (ownerApi) an owner. */
    val followApi = Call { request: FollowRequest -> collectiblesApi.createFollow(request) }

    val ownerApi = Call { ownerId: Int -> collectiblesApi.createFollow(FollowRequest(ownerId = ownerId)) }

    /** The page of the watch list that the next fetch asks for, in the chosen sort. */
    var watchListRequest = WatchListRequest()

    val watchListApi = WatchListService(collectiblesApi)

    /** One REST call whose collectors take its result type as it is. */
    class Call<P, R>(private val call: suspend (P) -> R) {
        fun execute(param: P): Flow<Response<R>> = responseFlow { call(param) }
    }

    /** Without a product or item (the dashboard's watch list) the watch list loads instead. */
    init {
        if (productId == null && itemId == null) loadWatchList() else load(forceRefresh = false, produceEffect = true)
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

    /** Selects a listing and checks the store credit against its price (D8). */
    fun selectItem(index: Int) {
        val item = state.value.items.getOrNull(index) ?: return
        state.update { it.copy(selectedIndex = index, workflowState = it.workflowState.copy(selectedItem = item)) }
        loadStoreCredit()
    }

    /** The store credit against the selected item's price: enough or not, and how much is available. */
    fun loadStoreCredit() {
        val price = state.value.workflowState.selectedItem?.itemPrice ?: 0.0
        viewModelScope.launch {
            creditApi.execute(price).collect { response ->
                state.update {
                    // Loading keeps an earlier answer; an error drops it.
                    val credit: AvailableCredit? = when (response) {
                        is Response.Success -> response.data
                        is Response.Loading -> it.workflowState.availableCredit
                        is Response.Error -> null
                    }
                    val progress = when (response) {
                        is Response.Success -> RequestProgress.COMPLETE
                        is Response.Loading -> RequestProgress.IN_PROGRESS
                        is Response.Error -> RequestProgress.ERROR
                    }
                    it.copy(workflowState = it.workflowState.copy(creditProgress = progress, availableCredit = credit))
                }
            }
        }
    }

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

    /** Takes an item off the watch list, then loads the list again. */
    fun removeFromWatchList(item: WatchedItem) {
        val itemId = item.itemId ?: return
        viewModelScope.launch {
            productIdApi.execute(itemId).collect { response ->
                val progress = when (response) {
                    is Response.Success -> RequestProgress.COMPLETE
                    is Response.Loading -> RequestProgress.IN_PROGRESS
                    is Response.Error -> RequestProgress.ERROR
                }
                state.update { it.copy(watchListState = it.watchListState.copy(watchItemState = WatchItemState(progress, itemId))) }
                if (response is Response.Success) loadWatchList()
            }
        }
    }

    /** Add credit opens the web page; App Center records the launch. */
    fun onAddCredit() {
        Analytics.trackEvent("WebLaunch", mapOf(Pair("destination", "Add Credit")))
    }

    /**
     * Buy now (J1): the selected item at its price, the quote its review showed against the store credit. The
     * server's answer is kept (Succeeded, or why not: insufficient funds, price changed, ...); after a purchase the
     * item and the store credit are loaded again.
     */
    fun purchase() {
        val item = state.value.workflowState.selectedItem ?: return
        viewModelScope.launch {
            purchaseApi.execute(PurchaseRequest(item.itemId, item.itemPrice)).collect { response ->
                val result = when (response) {
                    is Response.Success -> response.data?.result ?: InstantPurchaseItemResult.UnknownError
                    is Response.Error -> InstantPurchaseItemResult.UnknownError
                    is Response.Loading -> null
                }
                state.update {
                    it.copy(workflowState = it.workflowState.copy(currentStepProgress = response.progress(), purchaseResult = result))
                }
                if (result == InstantPurchaseItemResult.Succeeded) {
                    load(forceRefresh = true, produceEffect = true)
                    loadStoreCredit()
                }
            }
        }
    }

    /**
     * An offer of [amount] on the selected item (J2). As the checkout's offer effect: anything that is no number or
     * is below 0.01 is refused before it is sent (ERROR, no result); otherwise the server's OfferResult is kept,
     * a failed request as UnknownError, as MakeOfferHandler stores it.
     */
    fun makeOffer(amount: String) {
        val item = state.value.workflowState.selectedItem ?: return
        val value = amount.toDoubleOrNull()
        if (value == null || value < 0.01) {
            state.update {
                it.copy(workflowState = it.workflowState.copy(offerAmount = amount, offerProgress = RequestProgress.ERROR, offerResult = null))
            }
            return
        }
        viewModelScope.launch {
            offerApi.execute(OfferRequest(amount, listOf(item.itemId))).collect { response ->
                state.update {
                    val result = when (response) {
                        is Response.Success -> response.data
                        is Response.Error -> OfferResult(MakeOfferResult.UnknownError, "", null)
                        is Response.Loading -> null
                    }
                    it.copy(workflowState = it.workflowState.copy(offerAmount = amount, offerProgress = response.progress(), offerResult = result))
                }
            }
        }
    }

    /** The listings of the multi-item offer being put together (one cart for the app). */
    val offerCartItems get() = offerCart.cart

    /**
     * Add to offer (J3, flag android-multi-offer-feature): the selected item joins the multi-item offer (once),
     * and the added-to-offer dialog lists it.
     */
    fun addToOffer() {
        val item = state.value.workflowState.selectedItem ?: return
        offerCart.add(state.value.toInventorySearchResult(item))
        state.update { it.copy(addedToOfferDialogList = listOf(MultiOfferCartItemDTO(item.itemId))) }
    }

    fun dismissAddedToOffer() = state.update { it.copy(addedToOfferDialogList = emptyList()) }

    private fun Response<*>.progress() = when (this) {
        is Response.Success -> RequestProgress.COMPLETE
        is Response.Loading -> RequestProgress.IN_PROGRESS
        is Response.Error -> RequestProgress.ERROR
    }
}
