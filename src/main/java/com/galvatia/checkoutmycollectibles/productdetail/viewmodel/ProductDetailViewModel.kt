/*
 * Drives a product detail screen. A single MutableStateFlow of ProductDetailState holds the
 * screen's state, and onEvent turns each ProductDetailEvent into either a direct state copy or a
 * coroutine in viewModelScope that collects a service flow. Product loading chains from
 * loadProduct to loadListingDetails. Inventory and watch-list paging keep their current request in
 * mutable fields, and a boolean flag decides whether new items are appended or replace the list.
 * Checkout actions pass through a CheckoutCache, and the effect it returns picks which service is
 * called. Cart events edit the shared MultiItemOfferCartSource lists.
 */
package com.galvatia.checkoutmycollectibles.productdetail.viewmodel

import account.Account
import android.content.SharedPreferences
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthService
import checkout.CheckoutAction
import checkout.CheckoutCache
import checkout.CheckoutEffect
import checkouterrors.CheckoutError
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryRequest
import com.galvatia.checkoutmycollectibles.productdetail.enums.InstantPurchaseItemResult
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.ItemDetailParameters
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetailParameters
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import com.galvatia.checkoutmycollectibles.savedsearches.model.QuerySavedSearchesRequest
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchListRequest
import com.microsoft.appcenter.analytics.Analytics
import featureflags.FeatureFlags
import haptics.HapticsHandler
import inventoryservices.AuctionSubmitService
import inventoryservices.GradingSubmitService
import inventoryservices.GradingUpgradeService
import inventoryservices.InventoryService
import inventoryservices.ListingSubmitService
import inventoryservices.OwnerItemDetailService
import inventoryservices.PriceUpdateService
import inventoryservices.QuantityService
import inventoryservices.UnwatchItemService
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import multioffer.MultiItemOfferCartSource
import productdetailevents.ProductDetailEvent
import productdetailstate.ProductDetailState
import productservices.CheckoutConfirmService
import productservices.ItemDetailService
import productservices.ListingDetailService
import productservices.OfferService
import productservices.PriceQuoteService
import productservices.PurchaseService
import productservices.StoreCreditService
import related.RelatedItemsService
import savedsearchservices.DeleteSavedSearchService
import savedsearchservices.SaveSearchService
import savedsearchservices.SavedSearchesService
import sharing.ShareService
import watchlistservices.AddToWatchListService
import watchlistservices.RemoveFromWatchListService
import watchlistservices.WatchListService

/**
 * featureFlags and savedStateHandle are plain constructor parameters, not properties, so they can
 * only be read by initializers and the init block during construction; the services are kept and
 * each is called from onEvent or a load method through its fetch flow.
 */
class ProductDetailViewModel constructor(
    private val purchaseService: PurchaseService,
    private val gradingUpgradeService: GradingUpgradeService,
    val itemDetailService: ItemDetailService,
    val listingDetailService: ListingDetailService,
    val storeCreditService: StoreCreditService,
    private val offerService: OfferService,
    private val shareService: ShareService,
    private val auctionSubmitService: AuctionSubmitService,
    private val gradingSubmitService: GradingSubmitService,
    private val priceUpdateService: PriceUpdateService,
    private val ownerItemDetailService: OwnerItemDetailService,
    private val quantityService: QuantityService,
    private val checkoutConfirmService: CheckoutConfirmService,
    private val priceQuoteService: PriceQuoteService,
    private val listingSubmitService: ListingSubmitService,
    private val relatedItemsService: RelatedItemsService,
    private val unwatchItemService: UnwatchItemService,
    private val addToWatchListService: AddToWatchListService,
    private val removeFromWatchListService: RemoveFromWatchListService,
    private val hapticsHandler: HapticsHandler,
    private val savedSearchesService: SavedSearchesService,
    private val saveSearchService: SaveSearchService,
    private val inventoryService: InventoryService,
    private val watchListService: WatchListService,
    private val deleteSavedSearchService: DeleteSavedSearchService,
    private val sharedPreferences: SharedPreferences,
    private val authService: AuthService,
    featureFlags: FeatureFlags,
    savedStateHandle: SavedStateHandle,
    val multiItemOfferCartSource: MultiItemOfferCartSource,
): ViewModel() {

    // Only this class writes the state; every update makes a new copy, so collectors of
    // productStateView see whole-state replacements rather than in-place edits.
    private val _productState = MutableStateFlow(ProductDetailState())
    val productStateView: StateFlow<ProductDetailState> = _productState.asStateFlow()

    // Holds the current inventory page request; onEvent rewrites it (page offset and row count)
    // before each loadInventory call, which sends whatever value it holds at that moment.
    var inventoryRequest: InventoryRequest = InventoryRequest()

    // Same role as inventoryRequest but for the watch list; refreshWatchList rebuilds it from
    // defaults, keeping only the sort key.
    var watchListRequest: WatchListRequest = WatchListRequest()

    // Gates refreshWatchList: a non-forced refresh only loads while this is true, and the refresh
    // sets it back to false; ItemClick and WatchFilter set it to true to allow one more reload.
    private var isFirstLoad: Boolean = true

    // Keeps the signed-in user's name in the label, used to tell owned items apart.
    private val savedSearchListener: Observer<Account?> =
        Observer<Account?>{
        _productState.value = _productState.value.copy(label = _productState.value.label.copy(userName = it?.name ?: ""))
    }

    // Owns the checkout state machine; handle() advances it and may return a CheckoutEffect, and
    // its current state is copied into itemResult after each action.
    private val checkoutCache: CheckoutCache = CheckoutCache()

    // These initializers run before the init block, which reads owner and itemId, so they must
    // stay above it; the saved-state strings must be numeric, because toInt throws on anything
    // else and a missing key just gives null.
    val productId:Int? = savedStateHandle.get<String>("productId")?.toInt()
    val gradeId:Int? = savedStateHandle.get<String>("gradeId")?.toInt()
    val itemId:Int? = savedStateHandle.get<String>("itemId")?.toInt()
    val owner:String? = savedStateHandle["owner"]


    // Cancels the two tracked jobs and removes the observer added with observeForever in init;
    // without that removal the auth events would keep this ViewModel alive and keep writing its
    // state.
    override fun onCleared() {
        productJob?.cancel()
        watchListJob?.cancel()
        authService.events.removeObserver(savedSearchListener)
    }

    init {
        // Sets up the first state in one update: feature flags, owner, multi-offer flag from saved
        // state, whether the saved-state itemId is already in the shared cart, the stored sort and
        // the cart flow.
        _productState.update {
            it.copy(
                followPlayers = featureFlags.isEnabled("follow-players"),
                followTeams = featureFlags.isEnabled("follow-teams"),
                multiOffer = featureFlags.isEnabled("android-multi-offer-feature"),
                owner = owner,
                itemResult = productStateView.value.itemResult.copy(isMultiOffer = savedStateHandle.get<Boolean>("isMultiOfferFlow") ?: false, isInCart = multiItemOfferCartSource.items.value.any{ item -> item.itemId == itemId}),
                label = _productState.value.label.copy(owner = owner),
                sort = sharedPreferences.getString(
                    "preferred-sort",
                    SearchParameters.defaultSort.toString()
                )?.let { sortName ->
                    try {
                        // The stored value is an enum name; a name that matches no SearchSort
                        // constant makes valueOf throw IllegalArgumentException, which falls back
                        // to the default sort, as does a null from getString.
                        SearchSort.valueOf(sortName)
                    } catch (e: IllegalArgumentException) {
                        SearchParameters.defaultSort
                    }
                } ?: SearchParameters.defaultSort,
                cart = multiItemOfferCartSource.items
            )
        }
        // Registered last, so the listener's first callback sees the fully built state;
        // observeForever has no lifecycle owner, which is why onCleared must remove it.
        authService.events.observeForever(savedSearchListener)
    }

    // Declared after init, which is fine only because the init block never touches these jobs;
    // loadProduct and loadWatchList cancel the previous job so a stale load cannot overwrite a
    // newer one.
    private var productJob: Job? = null
    private var watchListJob: Job? = null
    // Central dispatcher for UI events; every branch either copies state synchronously or starts a
    // coroutine, and unlisted event types fall through to the else branch and do nothing.
    fun onEvent(event: ProductDetailEvent) {
        when (event) {
            is ProductDetailEvent.AddCredit -> Analytics.trackEvent("WebLaunch", mapOf(Pair("destination", "Add Credit")))
            is ProductDetailEvent.Retry -> loadStoreCredit()
            is ProductDetailEvent.Share -> {
                viewModelScope.launch {
                    // collect() with no body only drains the flow; any result the share service
                    // produces is not written into this ViewModel's state.
                    shareService.fetch(event).collect()
                }
            }
            is ProductDetailEvent.Checkout -> _productState.update {
                // Stores the raw offer text; it is parsed only when CheckoutEffect.Offer fires in
                // onCheckoutAction.
                it.copy(itemResult = it.itemResult.copy(offer = event.offer))
            }
            is ProductDetailEvent.LaunchEvent -> launchEventHandler(event)
            is ProductDetailEvent.LaunchEvent2 -> launchEventHandler(event)
            is ProductDetailEvent.Error -> {
                // Records the error flag and then retries the whole product load, which cancels
                // any product load still running.
                _productState.update { it.copy(hasError = event.hasError) }
                loadProduct()
            }
            is ProductDetailEvent.ClearError -> {
                _productState.update { it.copy(hasError = false) }
                loadOwnerItemDetail(event.index)
            }
            is ProductDetailEvent.SelectItem -> {
                // Ignores out-of-range indexes; after this check the ternary below always keeps
                // event.index.
                if (productStateView.value.products.isNotEmpty() && event.index < productStateView.value.products.size) {
                    val selectedIndex = if (event.index < productStateView.value.products.size) event.index else 0
                    _productState.update { it.copy(selectedIndex = selectedIndex) }
                    val selected = productStateView.value.products[selectedIndex]
                    // Owner detail is fetched lazily, only for owned items without it yet, so
                    // reselecting the same item does not fetch again.
                    if (selected.isOwned && selected.ownerItemDetail == null) {
                        loadOwnerItemDetail(selectedIndex)
                    }
                }
            }
            is ProductDetailEvent.OnCheckout -> onCheckoutAction(event.action)
            is ProductDetailEvent.Purchase -> {
                viewModelScope.launch {
                    saveSearchService.fetch(event).collect()
                }
            }
            is ProductDetailEvent.Update -> {
                viewModelScope.launch {
                    deleteSavedSearchService.fetch(event).collect()
                }
            }
            is ProductDetailEvent.LoadRelated -> {
                val index = event.index
                viewModelScope.launch {
                    relatedItemsService.fetch(index).collect()
                }
            }
            is ProductDetailEvent.Refresh -> loadSavedSearches()
            is ProductDetailEvent.ProductPage -> {
                // Clears the list and marks it refreshing before loading, so the UI shows an
                // empty, refreshing inventory rather than stale rows.
                _productState.value = _productState.value.copy(
                    inventory = productStateView.value.inventory.copy(items = emptyList(), isRefreshing = true)
                )
                // A fresh default request starts paging from its defaults; loadInventory(false)
                // then replaces the items instead of appending.
                inventoryRequest = InventoryRequest()
                loadInventory(false)
            }
            is ProductDetailEvent.NextInventory -> {
                // Paging only proceeds once the previous load is COMPLETE, which stops overlapping
                // page requests from appending the same rows twice.
                if (_productState.value.inventory.progress == RequestProgress.COMPLETE) {
                    // The page field carries the count of rows already loaded as the offset, e.g.
                    // 20 rows loaded gives page 20, and the true flag appends the result.
                    inventoryRequest = inventoryRequest.copy(
                        page = _productState.value.inventory.items.size,
                        totalRowsPerPage = inventoryRequest.totalRowsPerPage
                    )
                    loadInventory(true)
                }
            }
            is ProductDetailEvent.RefreshInventory -> {
                // Rebuilds products from the loaded inventory rows; the constructor arguments are
                // positional, so their order must match ProductDetail and InventoryProduct
                // exactly.
                val value = _productState.value
                val list = ArrayList<InventoryProduct>()
                for (inventory in productStateView.value.inventory.items) {
                    val detail = ProductDetail(
                        inventory.decadePath,
                        inventory.description,
                        inventory.grade,
                        inventory.gradeId,
                        emptyList(),
                        inventory.listingNumber,
                        inventory.parentSetPath,
                        inventory.productId,
                        inventory.rookieDesignation,
                        inventory.imageId.toString(),
                        inventory.serialNumber,
                        inventory.setName,
                        inventory.setPath,
                        "",
                        inventory.sportPath,
                        inventory.yearPath
                    )
                    // Price falls back from discountedPrice to askingPrice, forSale is the inverse
                    // of notForSale, and null sale, discount and list-price fields become false,
                    // "0.0" and 0.0.
                    list.add(
                        InventoryProduct(
                            inventory.auctionPromotionId,
                            true,
                            inventory.conditionNotes,
                            inventory.discountedPrice ?: inventory.askingPrice,
                            inventory.imageId.toString(),
                            inventory.isElite,
                            !inventory.notForSale,
                            inventory.onSale ?: false,
                            true,
                            inventory.isStockImage,
                            inventory.itemId,
                            inventory.itemShipping,
                            productStateView.value.label.userName ?: "",
                            inventory.discountPercentage ?: "0.0",
                            inventory.listPrice ?: 0.0,
                            inventory.serialNumber,
                            inventory.isOnWatchList,
                            productDetail = detail
                        )
                    )
                }
                // Writes through the snapshot taken before the loop; this is safe only because the
                // loop runs synchronously with no state changes in between.
                _productState.value = value.copy(products = list, isLoaded = true)
            }
            is ProductDetailEvent.ReloadInventory -> {
                // A reset reloads every row already shown in one request from offset 0, e.g. 60
                // loaded rows gives page 0 with 60 rows, keeping the list length; without reset or
                // with an empty list the normal page size is used.
                val rows = if (event.reset && productStateView.value.inventory.items.isNotEmpty())
                    productStateView.value.inventory.items.size
                else
                    inventoryRequest.totalRowsPerPage
                inventoryRequest = inventoryRequest.copy(page = 0, totalRowsPerPage = rows)
                loadInventory(false)
            }
            is ProductDetailEvent.NextWatchList -> {
                // Same rule as ReloadInventory for the watch list: a reset with loaded items asks
                // for all of them at page 0, and the result replaces the list.
                val rows = if (event.reset && productStateView.value.watchList.items.isNotEmpty())
                    productStateView.value.watchList.items.size
                else
                    watchListRequest.totalRowsPerPage
                watchListRequest = watchListRequest.copy(totalRowsPerPage = rows, page = 0)
                loadWatchList(false)
            }
            is ProductDetailEvent.MoreWatchList -> {
                if (_productState.value.watchList.progress == RequestProgress.COMPLETE) {
                    // The next page is the loaded row count (40 rows loaded → page 40).
                    watchListRequest = watchListRequest.copy(
                        totalRowsPerPage = watchListRequest.totalRowsPerPage,
                        page = _productState.value.watchList.items.size
                    )
                    loadWatchList(true)
                }
            }
            is ProductDetailEvent.ItemClick -> {
                // Items without an itemId are ignored; setting isFirstLoad lets the next
                // non-forced WatchRefresh reload the list after the unwatch.
                event.item.itemId?.let { itemId ->
                    isFirstLoad = true
                    viewModelScope.launch {
                        unwatchItemService.fetch(itemId).collect()
                    }
                }
            }
            is ProductDetailEvent.WatchRefresh -> refreshWatchList(event)
            is ProductDetailEvent.WatchFilter -> {
                // The new sort key is stored first, because refreshWatchList copies it from state
                // into the fresh request.
                _productState.update { it.copy(watchList = productStateView.value.watchList.copy(sortKey = event.filter)) }
                isFirstLoad = true
                refreshWatchList(null)
            }
            is ProductDetailEvent.WatchItems -> {
                val value = _productState.value
                val list = ArrayList<InventoryProduct>()
                for (item in productStateView.value.watchList.items) {
                    // Rows missing itemId, gradeId or productId are skipped, because ProductDetail
                    // and InventoryProduct are built from those ids.
                    if (item.itemId != null && item.gradeId != null && item.productId != null) {
                        val detail = ProductDetail(
                            item.decadePath,
                            item.description,
                            item.grade ?: "",
                            item.gradeId,
                            emptyList(),
                            item.listingNumber,
                            item.parentSetPath,
                            item.productId,
                            item.rookieDesignation,
                            item.imageId.toString(),
                            item.serialNumber,
                            item.setName,
                            item.setPath,
                            "",
                            item.sportPath,
                            item.yearPath
                        )
                        // Ownership is decided by comparing the row owner with the signed-in user
                        // name from the label, and every row is marked as on the watch list.
                        list.add(
                            InventoryProduct(
                                item.auctionPromotionId,
                                true,
                                item.conditionNotes,
                                item.discountedPrice ?: 0.0,
                                item.imageId.toString(),
                                false,
                                item.isForSale ?: false,
                                item.isOnSale ?: false,
                                item.owner == productStateView.value.label.userName,
                                item.isStockImage ?: false,
                                item.itemId,
                                item.itemShipping ?: 0.0,
                                item.owner,
                                item.percentOff ?: "0.0",
                                item.price ?: 0.0,
                                item.serialNumber,
                                true,
                                productDetail = detail
                            )
                        )
                    }
                }
                _productState.value = value.copy(products = list, isLoaded = true)
            }
            is ProductDetailEvent.CartAdd -> {
                // Clearing the cart before adding leaves exactly one item in it, the one tapped.
                multiItemOfferCartSource.items.value = ArrayList()
                multiItemOfferCartSource.add(productStateView.value.getResult(event.item))
                _productState.value = _productState.value.copy(cart = multiItemOfferCartSource.items.asStateFlow())
            }
            is ProductDetailEvent.CartRemove -> {
                // Membership is read before add() so it reflects the cart as it was before this
                // event.
                val target = productStateView.value.getResult(event.item)
                val exists = productStateView.value.isInCart(target.itemId)
                multiItemOfferCartSource.add(target)
                // Only an item that was not in the cart before is reported as newly added.
                _productState.value = _productState.value.copy(
                    cart = multiItemOfferCartSource.items.asStateFlow(),
                    recentlyAdded = if (!exists) listOf(target) else emptyList()
                )
            }
            is ProductDetailEvent.ClearAll -> _productState.value = _productState.value.copy(recentlyAdded = emptyList(), selected = null)
            is ProductDetailEvent.ClearSelection -> _productState.value = _productState.value.copy(selected = InventorySearchResult.mock())
            is ProductDetailEvent.SelectAll -> {
                // Results are built for every product, then each is added only if no cart entry
                // has the same itemId, so existing entries are not duplicated.
                val selection = ArrayList<InventorySearchResult>()
                for (product in productStateView.value.products) {
                    selection.add(productStateView.value.getResult(product))
                }
                for (result in selection) {
                    val existing = multiItemOfferCartSource.itemsView.value.firstOrNull { it.itemId == result.itemId }
                    if (existing == null) {
                        // This edits the itemsView list in place; the assignment below then
                        // publishes that list through items.
                        multiItemOfferCartSource.itemsView.value.add(result)
                    }
                }
                multiItemOfferCartSource.items.value = multiItemOfferCartSource.itemsView.value
                // recentlyAdded gets the whole selection, including products that were already in
                // the cart.
                _productState.value = _productState.value.copy(
                    cart = multiItemOfferCartSource.items.asStateFlow(),
                    recentlyAdded = selection
                )
            }
            is ProductDetailEvent.DeselectAll -> {
                // Reverse of SelectAll: each product's result is matched by itemId and its cart
                // entry removed, and products not in the cart are skipped.
                val selection = ArrayList<InventorySearchResult>()
                for (product in productStateView.value.products) {
                    selection.add(productStateView.value.getResult(product))
                }
                for (result in selection) {
                    val existing = multiItemOfferCartSource.itemsView.value.firstOrNull { it.itemId == result.itemId }
                    if (existing != null) {
                        multiItemOfferCartSource.itemsView.value.remove(existing)
                    }
                }
                multiItemOfferCartSource.items.value = multiItemOfferCartSource.itemsView.value
                _productState.value = _productState.value.copy(cart = multiItemOfferCartSource.items.asStateFlow())
            }
            else -> Unit
        }
    }

    // Does nothing for an empty list or an index past the end; each emitted detail is written only
    // into the product at that position, and the others stay unchanged.
    fun loadOwnerItemDetail(index:Int){
        if (productStateView.value.products.isNotEmpty() && index < productStateView.value.products.size) {
            val inventoryProduct = productStateView.value.products[index]
            viewModelScope.launch {
                ownerItemDetailService.fetch(inventoryProduct.itemId).collect { detail ->
                    _productState.update { state ->
                        state.copy(products = state.products.mapIndexed { position, product ->
                            if (position == index) product.copy(ownerItemDetail = detail) else product
                        })
                    }
                }
            }
        }
    }
    // Any instant-purchase result is shown with ERROR progress; the checkout cache is reset so the
    // next action starts from the beginning, and the product is reloaded only if the screen never
    // finished loading.
    fun onInstantPurchaseResult(result: InstantPurchaseItemResult){
        _productState.update {
            it.copy(itemResult = it.itemResult.copy(progress = RequestProgress.ERROR, result = result))
        }
        checkoutCache.handle(CheckoutAction.Reset(null))
        hapticsHandler.vibrate()
        if(!productStateView.value.isLoaded) loadProduct()
    }

    // Runs both watch-list calls in a coroutine, since onEvent itself is not suspending; other
    // event types are ignored here.
    private fun launchEventHandler(event: ProductDetailEvent) {
        viewModelScope.launch {
            when (event) {
                is ProductDetailEvent.LaunchEvent -> addToWatchListService.fetch(event).collect()
                is ProductDetailEvent.LaunchEvent2 -> removeFromWatchListService.fetch(event).collect()
                else -> Unit
            }
        }
    }

    private fun refreshWatchList(event: ProductDetailEvent.WatchRefresh?) {
        // Returns unless this is the first load or the event asks to force; a null event counts as
        // not forced.
        if (!isFirstLoad && !(event?.force ?:false)) return
        isFirstLoad = false
        // Starts from a default request so paging restarts from its defaults, keeping only the
        // chosen sort key.
        watchListRequest = WatchListRequest().copy(sortKey = _productState.value.watchList.sortKey)
        // Resets progress, items and page before the load so the UI does not mix old rows with the
        // new sort or refresh.
        _productState.update {
            it.copy(
                watchList = _productState.value.watchList.copy(
                    progress = RequestProgress.IDLE,
                    items = emptyList(),
                    page = 0,
                    reset = event?.reset ?: false
                )
            )
        }
        loadWatchList(false)
    }

    // A true argument appends the new items to the current ones, e.g. 40 shown plus 20 fetched
    // gives 60; false replaces the whole inventory with the result.
    private fun loadInventory(reset: Boolean) {
        viewModelScope.launch {
            inventoryService.fetch(inventoryRequest).collect { inventory ->
                _productState.update {
                    it.copy(inventory = if (reset) inventory.copy(items = it.inventory.items + inventory.items) else inventory)
                }
            }
        }
    }

    private fun loadListingDetails() {
        // Needs the detail set by loadProduct; before that it returns without fetching.
        val detail = _productState.value.label.detail ?: return
        viewModelScope.launch {
            // Listings are looked up by the detail's productId and gradeId with no owner filter,
            // and the result replaces the products list.
            listingDetailService.fetch(
                ListingDetailParameters(
                    productId = detail.productId,
                    gradeId = detail.gradeId, owner = null
                )
            ).collect { products ->
                _productState.update { it.copy(products = products) }
            }
        }
    }

    // Cancelling first means only the latest product load can update state; a load needs either
    // both productId and gradeId, or an itemId, otherwise it goes straight to the error state.
    private fun loadProduct() {
        productJob?.cancel()
        if ((productId != null && gradeId != null) || itemId != null) {
            productJob = viewModelScope.launch {
                itemDetailService.fetch(
                    ItemDetailParameters(
                        productId = productId,
                        gradeId = gradeId,
                        itemId = itemId,
                        owner = owner,
                    )
                ).collect { detail ->
                    _productState.update {
                        // Each emitted detail marks loading complete and then starts a listing
                        // load, so a flow that emits twice triggers two listing fetches.
                        it.copy(progress = RequestProgress.COMPLETE, label = it.label.copy(detail = detail))
                    }
                    loadListingDetails()
                }
            }
        } else {
            setLoadError()
        }
    }

    private fun loadSavedSearches() {
        viewModelScope.launch {
            savedSearchesService.fetch(QuerySavedSearchesRequest()).collect()
        }
    }

     fun loadStoreCredit() {
        viewModelScope.launch {
            // Passes the selected product's discounted price, or 0.0 when no product is selected,
            // so it must run after the product is stored in itemResult.
            storeCreditService.fetch(_productState.value.itemResult.product?.discountedPrice ?: 0.0).collect()
        }
    }

    // Cancels any running watch-list load so a slower, older response cannot overwrite the list;
    // true appends the fetched items and false replaces them.
    private fun loadWatchList(reset: Boolean) {
        watchListJob?.cancel()
        watchListJob = viewModelScope.launch {
            watchListService.fetch(watchListRequest).collect { watchList ->
                _productState.update {
                    it.copy(watchList = if (reset) watchList.copy(items = it.watchList.items + watchList.items) else watchList)
                }
            }
        }
    }

    // Compare-and-set loop: if another writer changes the state between the read and the set, it
    // re-reads and retries, so that concurrent change is not lost.
    private fun setLoadError() {
        while(true) {
            val oldState = _productState.value
            val newState = oldState.copy(progress = RequestProgress.ERROR, hasError = true)
            if (_productState.compareAndSet(oldState, newState)) {
                return
            }
        }
    }



    // The cache advances first and its state is mirrored into itemResult before any effect runs,
    // so the UI shows the new checkout step even when no effect follows.
    private fun onCheckoutAction(action: CheckoutAction) {
        val notify = checkoutCache.handle(action)
        _productState.update { it.copy(itemResult = it.itemResult.copy(state = checkoutCache.state.stateRef.get())) }
        if (notify != null) {
            when(notify) {
                CheckoutEffect.AddCredit -> Analytics.trackEvent("WebLaunch", mapOf(Pair("destination", "Add Credit")))
                CheckoutEffect.Purchase -> _productState.value.itemResult.product?.let { product ->
                    viewModelScope.launch { purchaseService.fetch(product).collect() }
                }
                CheckoutEffect.Offer -> {
                    // The offer text must parse to at least 0.01: "abc" or "0.005" reset the
                    // checkout and show ERROR, "5" sends the offer; with no selected product
                    // nothing happens.
                    val offer = _productState.value.itemResult.offer?.toDoubleOrNull()
                    _productState.value.itemResult.product?.let { product ->
                        if(offer == null || offer < 0.01){
                            checkoutCache.handle(CheckoutAction.Reset(null))
                            _productState.update { it.copy(itemResult = it.itemResult.copy(progress = RequestProgress.ERROR)) }
                        } else viewModelScope.launch { offerService.fetch(Pair(offer, product)).collect() }
                    }
                }
                is CheckoutEffect.Select -> {
                    // Selecting a product clears the previous offer and message and returns
                    // progress to IDLE; the state update must come before loadStoreCredit, which
                    // reads the new product's price.
                    _productState.update {
                        it.copy(itemResult = it.itemResult.copy(product = notify.product, progress = RequestProgress.IDLE, offer = null, message = null))
                    }
                    loadStoreCredit()
                }
                is CheckoutEffect.Quantity -> {
                    viewModelScope.launch { quantityService.fetch(notify.product).collect() }
                }
                is CheckoutEffect.Bid -> {
                    viewModelScope.launch { auctionSubmitService.fetch(Pair(notify.auctionService, notify.product)).collect() }
                }
                is CheckoutEffect.Grade -> {
                    // Grade and ChangeGradingService pack their values in different Triple orders,
                    // so each order must match what its service reads.
                    viewModelScope.launch { gradingSubmitService.fetch(Triple(notify.product, notify.amount, notify.provider)).collect() }
                }
                is CheckoutEffect.ChangeGradingService -> {
                    viewModelScope.launch { gradingUpgradeService.fetch(Triple(notify.product, notify.gradingService, notify.amount)).collect() }
                }
                is CheckoutEffect.Review -> {
                    // The product is stored before the price quote is requested, so itemResult
                    // refers to the product being reviewed.
                    _productState.update { it.copy(itemResult = it.itemResult.copy(product = notify.product)) }
                    viewModelScope.launch { priceQuoteService.fetch(notify.product).collect() }
                }
                is CheckoutEffect.Confirm -> {
                    viewModelScope.launch { checkoutConfirmService.fetch(notify).collect() }
                }
                is CheckoutEffect.ChangePrice -> {
                    // Only a positive number goes to the price service; "0", "-3" or unparsable
                    // text loop back through onCheckoutAction with an InvalidAmount reset, which
                    // updates the cache and mirrored state again.
                    val amount = notify.amount.toDoubleOrNull()
                    if (amount != null && !(amount <= 0.0)) {
                        viewModelScope.launch { priceUpdateService.fetch(Pair(notify, amount)).collect() }
                    } else {
                        onCheckoutAction(CheckoutAction.Reset(CheckoutError.InvalidAmount))
                    }
                }
                is CheckoutEffect.Submit -> {
                    // Progress is set to IN_PROGRESS before the submit starts, so the UI shows
                    // activity while the listing is being sent.
                    _productState.update { it.copy(itemResult = it.itemResult.copy(progress = RequestProgress.IN_PROGRESS)) }
                    viewModelScope.launch { listingSubmitService.fetch(notify).collect() }
                }
                else -> Unit
            }
        }
    }

}
