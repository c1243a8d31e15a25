/*
 * Handles one-argument callbacks for list, home and search screens, with caseIndex choosing the
 * branch and owner, target, callback and source read differently in each branch. Branches 0, 3, 5,
 * 7 and the default take a G.i_2 builder and add rows and status or placeholder entries to it.
 * Branches 1 and 4 turn home and search events into navigator calls or view-model work, and
 * branches 2 and 6 react to an index and to text input. The secondary constructors fix caseIndex
 * to 2, 5, 6 or 7 and map their parameters onto the four shared fields, so the other indexes need
 * the primary constructor.
 */
package app.compose.items

import K0.a1_2
import K0.u0_2

import Ob.D_2

import S.Y0_2

import Y.X_2

import androidx.lifecycle.U

import carousel.CarouselState
import carouselviews.CarouselEndContent
import carouselviews.CarouselStartContent

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.inventory.model.Inventory
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import com.galvatia.checkoutmycollectibles.promotions.enums.PromotionType
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.search.model.ProductSet
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters

import destinations.AuctionPromotionDestination
import app.navigation.routes.ItemDetailDestination
import app.navigation.routes.ProductDetailDestination
import app.navigation.routes.PromotionsDestination
import app.navigation.routes.SavedSearchDestination
import app.navigation.routes.SearchDestination

import entrystate.EntryListState
import entryviews.EntryPlaceholders

import homeevents.HomeAction
import homeevents.HomeEvent
import homeevents.ItemClicked
import homeevents.ProductClicked
import homeevents.ProductIdClicked
import homeevents.PromotionClicked
import homeevents.SearchClicked

import app.offers.state.HomeViewModel
import homemodel.LoadExtras
import homemodel.LoadFeatured
import homemodel.LoadHome
import homemodel.LoadInitial

import itemstate.ItemListState

import lazycontent.ItemContentType
import lazycontent.SectionContent

import listingviews.ListingHeaderContent

import navigation.Navigator

import parallelviews.ParallelRowContent

import searchevents.CategoryQueryChanged
import searchevents.FocusChanged
import searchevents.RequestEvent
import searchevents.SavedSearchUsed
import searchevents.SearchEvent
import searchevents.SearchSubmitted
import searchevents.SimpleSearchEvent

import searchmodel.SearchViewModel

import sectionstate.SectionState
import sectionviews.SectionItemContent
import sectionviews.SectionRowContent

/**
 * Because all four fields are untyped, each branch casts them, and a wrong pairing of index and
 * field types fails only when invoke runs.
 */
class ScreenHandler(val owner: Any?, val target: Any?, val callback: Any?, val source: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Builds branch 2 from the S0.f_2 owner, the inventory item used for set searches and two
     * callbacks.
     */
    constructor(owner: S0.f_2, callback: Function1<Any?, Any?>, target: Inventory, source: Function1<Any?, Any?>) : this(
        owner, target, callback, source, 2
    )
    /**
     * Builds branch 7, which reads callback and source as X_2 and target as the row function.
     */
    constructor(owner: ListingDetail, callback: X_2, source: X_2, target: Function2<Any?, Any?, Any?>) : this(
        owner, target, callback, source, 7
    )
    /**
     * Builds branch 6, where callback receives the parsed amount and source holds the text being
     * edited.
     */
    constructor(owner: p0.n_2, target: a1_2?, source: X_2, callback: Function1<Any?, Any?>) : this(
        owner, target, callback, source, 6
    )
    /**
     * Builds branch 5, where owner is a String passed to the section contents.
     */
    constructor(callback: Function1<Any?, Any?>, owner: String, target: X_2, source: Function1<Any?, Any?>) : this(
        owner, target, callback, source, 5
    )
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0->{
                val im = p1 as G.i_2
                val state = owner as ItemListState
                val parallelsSize = state.items.size
                val callback = this.callback as Function1<Any?, Any?>
                val source = this.source as Function1<Any?, Any?>
                val target = this.target as Function2<Any?, Any?, Any?>
                // Adds state.items.size rows with content type 1, each built by ListRowContent
                // from the item list and the three callbacks.
                im.M(parallelsSize, null, ItemContentType(state.items, 1), g0.a(ListRowContent(state.items, target, callback, source, 0), true, -632812321))
                // The status row is shown while progress is idle or in progress, and the
                // placeholder only after that, so an empty list that is still loading shows the
                // status row and not the placeholder.
                if (RequestProgress.IDLE == state.progress || RequestProgress.IN_PROGRESS == state.progress) {
                    val e_2 = ListStatusContent(0, state)
                    G.i_2.L(im, null, g0.a(e_2, true, 1874865348), 3)
                } else if (state.items.isEmpty()) {
                    G.i_2.L(im, null, ListPlaceholders.emptyContent, 3)
                }
            }
            1->{
                val model = owner as Navigator
                // Events not matched below, including any other HomeAction values, are ignored by
                // the else branch.
                when (val action = p1 as HomeEvent) {
                    is ProductClicked -> {
                        action.product.also {
                            model.navigate(ProductDetailDestination(it.productId, it.gradeId, null))
                        }
                    }
                    is PromotionClicked->{
                        action.type.also{ promotionType ->
                            when (promotionType) {
                                // One promotion type opens an auction listing search, and every
                                // other type opens the promotions screen keyed by its apiKey.
                                PromotionType.EBay -> model.navigate(SearchDestination(SearchParameters.auctionListingSearchParam()))
                                else -> model.navigate(PromotionsDestination(promotionType.apiKey))
                            }
                        }
                    }
                    is ProductIdClicked -> model.navigate(ProductDetailDestination(action.productId, action.gradeId, null))
                    is SearchClicked -> model.navigate(SearchDestination(action.parameters.encode()))
                    is ItemClicked -> model.navigate(ItemDetailDestination(action.productId, action.gradeId, action.itemId, 0))
                    // callbackActionClicked and targetActionClicked run the stored callback and
                    // target as plain no-argument functions.
                    HomeAction.callbackActionClicked -> (callback as () -> Unit).invoke()
                    HomeAction.recentAuctionsClicked -> model.navigate(
                        SearchDestination(
                            SearchParameters(
                                sort = SearchSort.Recent,
                                hasAuction = true
                            ).encode()
                        )
                    )
                    HomeAction.savedSearchesClicked -> model.navigate(SavedSearchDestination.INSTANCE)

                    HomeAction.targetActionClicked -> (target as () -> Unit).invoke()
                    // Refresh always hands LoadHome to D_2.s and adds LoadExtras and LoadFeatured
                    // only when their flags are set in the state read at that moment; the
                    // initialized flag is left unchanged.
                    HomeAction.refreshRequested -> {
                        val viewModel = source as HomeViewModel
                        val state = viewModel.state

                        D_2.s(U.d(viewModel), null, null, LoadHome(viewModel, null), 3)
                        if (state.value.extrasEnabled) {
                            D_2.s(U.d(viewModel), null, null, LoadExtras(viewModel, null), 3)

                        }
                        if (state.value.featuredEnabled) {
                            D_2.s(U.d(viewModel), null, null, LoadFeatured(viewModel, null), 3)
                        }
                    }
                    HomeAction.reloadRequested -> {
                        val viewModel = source as HomeViewModel
                        val state = viewModel.state
                        // retries the compare-and-set until the flag is stored
                        while (true) {
                            // Reads the value again on each attempt, so a concurrent update
                            // between the read and compareAndSet causes a retry and is not
                            // overwritten.
                            val currentState = state.value
                            if (state.compareAndSet(currentState, currentState.copy(isInitialized = true))) break
                        }
                        // Reload differs from refresh only by marking the state initialized first
                        // and adding LoadInitial before LoadHome.
                        D_2.s(U.d(viewModel), null, null, LoadInitial(viewModel, null), 3)
                        D_2.s(U.d(viewModel), null, null, LoadHome(viewModel, null), 3)
                        if (state.value.extrasEnabled) {
                            D_2.s(U.d(viewModel), null, null, LoadExtras(viewModel, null), 3)

                        }
                        if (state.value.featuredEnabled) {
                            D_2.s(U.d(viewModel), null, null, LoadFeatured(viewModel, null), 3)
                        }
                    }
                    else -> {}
                }
            }
            2->{
                val ix = p1 as Int
                // Looks up the range from ix to ix tagged search and acts on the single result
                // taken by ka.p_2.p0; a null result, or a tag other than listing or set, does
                // nothing.
                val siste = (owner as S0.f_2).c(ix, ix, "search")
                val get = ka.p_2.p0(siste) as S0.d_2?
                if (get != null) {
                    when( get.a){
                        "listing" ->(source as Function1<Any?, Any?>).invoke(false)
                        "set" -> {
                            // A set tag builds new search parameters that carry only the facets of
                            // the inventory item's product set.
                            val justSet = SearchParameters(selectedFacets = ProductSet.fromInventoryItem(target as Inventory).filters)
                            (callback as Function1<Any?, Any?>).invoke(justSet)
                        }
                    }
                }
            }
            3->{
                val ime = p1 as G.i_2
                val state = owner as CarouselState
                // The status entry appears only when the carousel has items, and the start and end
                // contents are always added after it.
                if (state.itemCount > 0) {
                    G.i_2.L(ime, null, g0.a(ListStatusContent(2, state), true, -2134101937), 3)
                }
                val scope = callback as Tb.e_2
                val sheetState = source as Y0_2
                // Here callback is the scope and source is the sheet state, and both are passed to
                // the two carousel contents.
                val selection = target as X_2
                G.i_2.L(ime, null, g0.a(
                    CarouselStartContent(
                        state,
                        selection,
                        scope,
                        sheetState
                    ), true, -596733430), 3)
                G.i_2.L(ime, null, g0.a(
                    CarouselEndContent(
                        state,
                        selection,
                        scope,
                        sheetState
                    ), true, -1590457613), 3)
            }
            4->{
                val action = p1 as SearchEvent
                val model = owner as Navigator
                val viewModel = target as SearchViewModel
                when (action) {
                    is SearchSubmitted -> {
                        val searchParams = action.parameters
                        val searchTerm = searchParams.searchTerm

                        val itemId = Mb.r_2.N(searchTerm) // check if search term is an item id

                        // Only values above 10_000 count as item ids, so a term that N turns into
                        // 12345 opens that item directly, while 500 or a null result goes on to a
                        // normal search.
                        if (itemId != null && itemId > 10_000) {
                            model.navigate(ItemDetailDestination(null, null, itemId, 3))
                        } else {
                            val categoryId = viewModel.uiState.value.selectedCategoryId
                            // The selected category is sent only when categories are loaded;
                            // otherwise an empty string is sent as the category query.
                            val selectedCategoryId =
                                if (viewModel.uiState.value.categories.isNotEmpty()) categoryId else null
                            viewModel.onEvent(
                                CategoryQueryChanged(selectedCategoryId ?: "")
                            )
                            // A saved-search id, when present, is sent to the view model before
                            // navigating.
                            searchParams.savedSearchId?.let {
                                viewModel.onEvent(
                                    SavedSearchUsed(it)
                                )
                            }
                            model.navigate(SearchDestination(searchParams.encode()))

                        }
                    }

                    is RequestEvent -> {
                        val item = action.result
                        // A nonzero auction promotion id takes priority; otherwise flat searches
                        // open the item, and all other searches open the product with its grade.
                        if (item.auctionPromotionId != 0)
                            model.navigate(AuctionPromotionDestination(item.auctionPromotionId))
                        else if (viewModel.uiState.value.searchBySavedSearchState.isFlatSearch) {
                            model.navigate(ItemDetailDestination(null, null, item.itemId, 3))
                        } else {
                            model.navigate(
                                ProductDetailDestination(
                                    item.productId,
                                    item.gradeId,
                                    null
                                )
                            )
                        }
                    }

                    is FocusChanged -> {
                        val selected = action.isFocused
                        // Gaining focus while search is inactive and the parameters are default
                        // calls b on callback and on the focus manager; any other focus change
                        // calls a on the focus manager, and a null focus manager skips its call.
                        val focusManager = source as a1_2?
                        if (selected && viewModel.uiState.value.let { !it.isSearchActive && it.searchParameters.isDefault() })  {
                            (callback as p0.n_2).b()
                            (focusManager as u0_2?)?.b()
                        }else {
                            (focusManager as u0_2?)?.a()
                        }

                    }

                    // Only the saved-searches shortcut navigates directly, and all other search
                    // events go to the view model's onEvent.
                    SimpleSearchEvent.savedSearchesClicked -> {
                        model.navigate(SavedSearchDestination.INSTANCE)
                    }
                    else -> viewModel.onEvent(action)
                }

            }
            5->{
                val im = p1 as G.i_2
                val state = target as X_2
                // Entries are added in this sequence: the section content, then tips and extras
                // when each is non-null and its visible flag is set, then rows 7, item 12, rows 8
                // and 9, and item 10.
                G.i_2.L(im, null, g0.a(SectionContent(
                    (callback as Function1<Any?,Any?>),
                    owner as String,
                    state,
                    5
                ), true, -466185502), 3)
                (state.value as SectionState).tips.takeIf { (state.value as SectionState).tipsVisible }?.let { tip ->
                    val showCallback = source as Function1<Any?, Any?>
                    G.i_2.L( im , null , g0.a(
                        SectionContent(tip, showCallback, callback as Function1<Any?, Any?>, 6),
                        true,
                        913199631),3)
                }

                (state.value as SectionState).extras.takeIf { (state.value as SectionState).extrasVisible }?.let {
                G.i_2.L(im, null, g0.a(SectionItemContent(it,11,source as Function1<Any?, Any?>
                    ), true, 2121942022), 3)
            }
                G.i_2.L(im, null, g0.a(SectionRowContent(7,source as Function1<Any?, Any?>
                ), true, -617243623), 3)
                G.i_2.L(im, null, g0.a(SectionItemContent(
                    (callback as Function1<Any?,Any?>),
                    12,
                    owner as String
                ), true, 1330486810), 3)
                G.i_2.L(im, null, g0.a(SectionRowContent(8,source as Function1<Any?, Any?>
                ), true, -1016750053), 3)
                G.i_2.L(im, null, g0.a(SectionRowContent(9,callback as Function1<Any?, Any?>
                ), true, 930980380), 3)
                G.i_2.L(im, null, g0.a(SectionItemContent(
                    (callback as Function1<Any?,Any?>),
                    10,
                    source as Function1<Any?, Any?>
                ), true, -1416256483), 3)
           }
            6->{
                val model = owner as p0.n_2
                // Calls c on the model and a on the focus requester before parsing, so both happen
                // even when the text is not a valid amount.
                model.c()
                val focusRequester = target as a1_2?
                (focusRequester as u0_2?)?.a()
                val state = source as X_2
                // A parsed value is sent as a Double and the field is cleared, so if E maps the
                // text to 25, the callback gets 25.0 and the text becomes empty; text that does
                // not parse stays in place.
                Mb.q_2.E(state.value as String)?.let { maxBid ->
                    (callback as Function1<Any?, Any?>).invoke(maxBid.toDouble())
                    state.value = ""

                }
            }
            7->{
                val im = p1 as G.i_2
                val state = owner as ListingDetail
                // The header comes first, then one parallel row per entry with content type 15,
                // and the listing is passed to each row.
                G.i_2.L( im, null, g0.a(ListingHeaderContent(state, callback as X_2, source as X_2),true, -1749490497),3)
                val parallels = state.parallels
                im.M(parallels.size,null,ItemContentType(parallels, 15),g0.a(
                    ParallelRowContent(parallels, target as Function2<Any?, Any?, Any?>, state, callback as X_2, source as X_2),true, -632812321))
            }
            else ->{
                // Works like branch 0 but for entry lists, using content type 16, status variant
                // 14 and the entry placeholder.
                val im = p1 as G.i_2
                val state = owner as EntryListState
                val parallels = state.entries
                im.M(parallels.size,null,ItemContentType(parallels, 16),g0.a(
                    ListRowContent(parallels, target as Function2<Any?, Any?, Any?>, callback as Function1<Any?, Any?>,source as Function1<Any?, Any?>, 1),
                    true, -632812321))
                if (RequestProgress.IDLE == state.progress || RequestProgress.IN_PROGRESS == state.progress)
                    G.i_2.L(im, null, g0.a(ListStatusContent(14, state), true, -1912812874), 3)
                else if (parallels.isEmpty()) {
                    G.i_2.L(im, null, EntryPlaceholders.emptyContent, 3)
                }
            }
        }
        // Every branch returns Unit, and its effects reach the app only through the builder, the
        // navigator and the callbacks.
        return Unit
    }
}
