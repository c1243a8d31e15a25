/*
 * Provides one callable whose mode selects a behaviour over untyped fields that each branch casts
 * back: mode 1 handles request events, mode 2 lays out search results with error, header, summary,
 * empty and loading content, mode 4 lays out a paged list with an empty or loading footer, and any
 * other mode lays out listing detail with a grade selector, an action row, listings in pairs and a
 * load-more footer. What state, source, param1 and param2 hold differs per mode, so the caller
 * must pass the types the chosen branch expects.
 */
package app.productdetail.ui

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService
import com.galvatia.checkoutmycollectibles.productdetail.enums.ActionType
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import com.galvatia.checkoutmycollectibles.search.enums.DrawerType
import contenttype.ListContentType
import app.events.RequestEvent
import app.events.BasicEvent as RequestEvents
import feedback.ErrorContent
import feedback.RetryableContent
import keys.IndexedItemKey
import app.auction.ProductDetailState
import app.watchlist.state.WatchListState
import listingdetail.GradeSelectorContent
import listingdetail.ListingActionContent
import listingdetail.ListingPlaceholders
import app.actions.IndexedItemGetter as IndexedContentType
import lists.IndexedItemContent
import lists.ListingContent
import lists.SearchHeaderContent
import pagedlist.PagedItemContent
import pagedlist.PagedLoadingContent
import pagedlist.PagedPlaceholders
import paging.PagedListState
import app.compose.items.ItemContentLambda as PlaceholderContent
import scrolling.ScrollToSelectedTask
import app.compose.ApplyFiltersAction
import search.SearchPlaceholders
import search.SearchSummaryContent
import app.savedsearches.SearchState
import selectors.KeySelector
import app.checkout.workflow.AuctionAction

class ProductDetailListContent2(
    private val state: Any?,
    private val source: Any?,
    private val callback: (Any?) -> Unit,
    private val param1: Any?,
    private val param2: Any?,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * Only the order of source and callback differs from the primary constructor; both store the
     * same fields.
     */
    constructor(
        state: Any?,
        callback: (Any?) -> Unit,
        source: Any?,
        param1: Any?,
        param2: Any?,
        mode: Int
    ) : this(state, source, callback, param1, param2, mode)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?) {
        when (mode) {
            1 -> {
                val event = param as RequestEvent
                // For the sort event it sets param1 to SAVED_SEARCH_SORT and state to true, then
                // passes Ob.D_2.s a suspend lambda running ApplyFiltersAction on param2, together
                // with source; every other event goes straight to callback.
                if (event == RequestEvents.sortSavedSearches) {
                    val type = DrawerType.SAVED_SEARCH_SORT
                    (param1 as Y.X_2).value = type
                    (state as Y.X_2).value = true
                    val drawerState = param2 as S.M_2
                    val openDrawer: suspend (Tb.e_2) -> Unit = { ApplyFiltersAction(drawerState)() }
                    Ob.D_2.s(source as Tb.e_2, null, null, openDrawer, 3)
                } else {
                    callback(event)
                }
            }

            2 -> {
                val scope = param as G.i_2
                val searchState = state as SearchState
                val progress = searchState.searchProgress
                val callback = this.callback
                // On ERROR only the error content is added; results, placeholders and the loading
                // item are all skipped.
                if (progress == RequestProgress.ERROR) {
                    val errorContent = ErrorContent(4, callback)
                    G.i_2.L(scope, null, g0.a(errorContent, true, -1099404294), 3)
                } else {
                    // Header and summary are left out while a search is running, and the header
                    // also requires a search that is not flat.
                    if (progress != RequestProgress.IN_PROGRESS) {
                        if (!searchState.criteria.isFlatSearch) {
                            val coroutineScope = param1 as Tb.e_2
                            val drawerState = param2 as S.M_2
                            val drawerType = source as Y.X_2
                            val header = SearchHeaderContent(searchState, drawerType, coroutineScope, drawerState, callback)
                            G.i_2.L(scope, null, g0.a(header, true, 2124664633), 3)
                        }
                        val summary = SearchSummaryContent(searchState, callback, 2)
                        G.i_2.L(scope, null, g0.a(summary, true, -833881186), 3)
                    }
                    val results = searchState.results
                    val empty = results.isEmpty()
                    val currentProgress = searchState.searchProgress
                    // Results are added whenever non-empty, even during IN_PROGRESS, so a running
                    // search shows existing results followed by the loading item; noResults
                    // appears only for an empty list with COMPLETE progress.
                    if (!empty) {
                        val keySelector = KeySelector(9)
                        val size = results.size
                        val key = IndexedItemKey(keySelector, 21, results)
                        val contentType = IndexedContentType(results, 5)
                        val itemContent = IndexedItemContent(2, results, callback)
                        scope.M(size, key, contentType, g0.a(itemContent, true, -632812321))
                    } else if (currentProgress == RequestProgress.COMPLETE) {
                        G.i_2.L(scope, null, SearchPlaceholders.noResults, 3)
                    }
                    if (currentProgress == RequestProgress.IN_PROGRESS) {
                        val loading = PlaceholderContent(5, searchState)
                        G.i_2.L(scope, null, g0.a(loading, true, 259148822), 3)
                    }
                }
            }

            4 -> {
                val scope = param as G.i_2
                val list = state as List<*>
                val size = list.size
                val contentType = IndexedContentType(list, 8)
                val firstHandler = param1 as (Any?) -> Unit
                val secondHandler = param2 as (Any?) -> Unit
                val callback = this.callback
                val itemContent = PagedItemContent(list, callback, firstHandler, secondHandler)
                scope.M(size, null, contentType, g0.a(itemContent, true, -632812321))
                val progress = (source as PagedListState).progress
                // The empty placeholder needs both a finished state (neither IN_PROGRESS nor IDLE)
                // and an empty list; IDLE or IN_PROGRESS appends PagedLoadingContent even when
                // items exist.
                if (progress != RequestProgress.IN_PROGRESS && progress != RequestProgress.IDLE) {
                    if (list.isEmpty()) {
                        G.i_2.L(scope, null, PagedPlaceholders.empty, 3)
                    }
                } else {
                    val loading = PagedLoadingContent(list, 0)
                    G.i_2.L(scope, null, g0.a(loading, true, -348312007), 3)
                }
            }

            else -> {
                val scope = param as G.i_2
                val watchState = state as ProductDetailState
                val listingRequest = watchState.listingRequest
                val listingDetail: ListingDetail? = listingRequest.detail
                val callback = this.callback
                val progress = listingRequest.progress
                // With no detail and an idle or pending request only the loading placeholder is
                // added, and an ERROR request adds nothing here; in every case the listings below
                // are still added.
                if (listingDetail == null && (progress == RequestProgress.IDLE || progress == RequestProgress.IN_PROGRESS)) {
                    G.i_2.L(scope, null, ListingPlaceholders.loading, 3)
                } else if (progress != RequestProgress.ERROR) {
                    if (listingDetail != null) {
                        var productGrades: List<ListingDetail.ProductGrade>? = listingDetail.productGrades
                        if (productGrades != null) {
                            // A grade selector needs two or more grades and a product with a
                            // non-null gradeId; e.g. a single grade, or three grades with no
                            // gradeId, both clear productGrades.
                            if (productGrades.isNotEmpty() && productGrades.size > 1) {
                                val product: ProductDetail? = watchState.productRequest.product
                                if (product?.gradeId == null) {
                                    productGrades = null
                                }
                            } else {
                                productGrades = null
                            }
                            if (productGrades != null) {
                                val gradeContent = GradeSelectorContent(productGrades, callback, watchState)
                                G.i_2.L(scope, null, g0.a(gradeContent, true, 1996600614), 3)
                            }
                        }
                    }
                    // The action row is still added when listingDetail is null but progress is
                    // COMPLETE, since only the first branch and ERROR exclude it.
                    val actionType = source as ActionType
                    val actionHandler = param1 as (Any?) -> Unit
                    val actionContent = ListingActionContent(actionType, actionHandler, 1)
                    G.i_2.L(scope, null, g0.a(actionContent, true, 1971574713), 3)
                }

                // Splits the listings into rows of two
                val listings = watchState.listings
                val iterable = listings as Iterable<*>
                val rows: ArrayList<List<*>>
                // Random-access lists are chunked by index: capacity is size / 2 rounded up and
                // each pass takes min(2, remaining) items, so 5 listings give capacity 3 and rows
                // [0,1], [2,3], [4].
                if (iterable is RandomAccess && iterable is List<*>) {
                    val items = iterable
                    val size = items.size
                    val half = size / 2
                    val remainder = if (size % 2 == 0) 0 else 1
                    rows = ArrayList(half + remainder)
                    var start = 0
                    // start >= 0 stops the loop if start += 2 overflows past Int.MAX_VALUE into a
                    // negative value.
                    while (start >= 0 && start < size) {
                        var count = size - start
                        if (2 <= count) {
                            count = 2
                        }
                        val row = ArrayList<Any?>(count)
                        for (offset in 0 until count) {
                            row.add(items[offset + start])
                        }
                        rows.add(row)
                        start += 2
                    }
                } else {
                    // Other iterables take the iterator path; an empty iterator uses ka.w_2.d
                    // directly, and each element produced is cast to List before being added as a
                    // row.
                    rows = ArrayList()
                    val iterator = iterable.iterator()
                    val windows: Iterator<*> = if (!iterator.hasNext()) {
                        ka.w_2.d
                    } else {
                        Lb.n_2.s(ka.I_2(iterator, null))
                    }
                    while (windows.hasNext()) {
                        rows.add(windows.next() as List<*>)
                    }
                }
                // Each row becomes its own item holding that row, the state and the callback.
                for (row in rows) {
                    val rowContent = ListingContent(row, watchState, callback, 9)
                    G.i_2.L(scope, null, g0.a(rowContent, true, -28569360), 3)
                }
                // The footer appears only for a non-empty list that can load more and whose
                // pageProgress is IN_PROGRESS or COMPLETE; IDLE or ERROR page progress leaves it
                // out.
                if (listings.isNotEmpty() && watchState.canLoadMore) {
                    val pageProgress = watchState.pageProgress
                    if (pageProgress == RequestProgress.IN_PROGRESS || pageProgress == RequestProgress.COMPLETE) {
                        val listState = param2 as G.C_2
                        val footer = ListingContent(watchState, listState, callback, 10)
                        G.i_2.L(scope, null, g0.a(footer, true, -1489626873), 3)
                    }
                }
            }
        }
    }
}
