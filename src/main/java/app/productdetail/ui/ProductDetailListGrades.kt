/*
 * Fills a lazy list's scope with product-detail rows, choosing by mode. In mode 0 it shows auction
 * services filtered by a live flag, or a placeholder when none match, or the detail state's
 * retryable content when showAll is set. In mode 3 it shows grade rows and then hands a
 * scroll-to-selected task to the coroutine scope. IndexedRowContent draws each row from its index,
 * and each mode reads the untyped constructor fields back with its own casts.
 */
package app.productdetail.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.auction.ProductDetailState
import app.checkout.workflow.SendToAuctionList
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService
import contenttype.ListContentType
import feedback.RetryableContent
import app.compose.items.ItemContentLambda as PlaceholderContent
import app.actions.IndexedItemGetter as IndexedContentType
import scrolling.ScrollToSelectedTask

/**
 * ProductDetailListContent's mode 3, GradeList's cells, moved here with its constructor from ProductDetailListContent.kt
 * (its other modes stay there, as ProductDetailListContent2), and its mode 0, the auction list's services by tab (ComposeSupport's
 * CreditSectionContent hands it as a function to its LazyColumn, so it is one). The lazy row hands its own scope, wrapped
 * for the list's calls.
 */
class ProductDetailListContent(
    private val state: Any?,
    private val source: Any?,
    private val callback: (Any?) -> Any?,
    private val param1: Any?,
    private val param2: Any?,
    private val mode: Int
) : wa.k_2<Any?, Unit> {

    /**
     * Mode 3's constructor stores the items as state, the coroutine scope as source, the selected
     * index as param1 and the list state as param2, which is the order mode 3 casts them back.
     */
    constructor(
        items: List<*>,
        coroutineScope: Tb.e_2,
        selectedIndex: Int?,
        callback: (Any?) -> Unit,
        listState: G.C_2
    ) : this(items, coroutineScope, callback, selectedIndex, listState, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?) {
        // A mode other than 0 or 3 adds nothing to the scope.
        when (mode) {
            0 -> {
                val scope = param as G.i_2
                val auctions = state as SendToAuctionList
                val boolValue = auctions.showAll
                val callback = this.callback
                if (!boolValue) {
                    val services = auctions.items as Iterable<*>
                    val liveFilter: Y.T0_2 = param1 as Y.b0_2
                    // Keeps the auctions whose live flag matches the selected filter
                    val filtered = ArrayList<Any?>()
                    for (service in services) {
                        // The filter's value counts as true when it is nonzero. For example, with
                        // value 1 and services whose live flags are true, false, true, two
                        // services remain.
                        if ((service as AuctionService).isLive == ((liveFilter.value as Number).toInt() != 0)) {
                            filtered.add(service)
                        }
                    }
                    // An empty result becomes null, so the placeholder branch, which is given the
                    // filter state, handles it.
                    val list = if (filtered.isEmpty()) null else filtered
                    if (list != null) {
                        val size = list.size
                        val contentType = ListContentType(3, list)
                        val liveState = param2 as Y.b0_2
                        // param2 holds the chosen row index, which IndexedRowContent's kind 0
                        // reads to outline a row and writes on a tap.
                        val rowContent = IndexedRowContent(list, liveState, callback, 0)
                        scope.M(size, null, contentType, g0.a(rowContent, true, -1091073711))
                    } else {
                        val emptyContent = PlaceholderContent(4, liveFilter)
                        G.i_2.L(scope, null, g0.a(emptyContent, true, -651787577), 3)
                    }
                } else {
                    // When showAll is set, no service rows are added and only the detail state's
                    // retryable content is shown.
                    val detailState = source as ProductDetailState
                    val content = RetryableContent(detailState, 5, callback)
                    G.i_2.L(scope, null, g0.a(content, true, -567454830), 3)
                }
            }

            3 -> {
                val scope = G.i_2(param as LazyListScope)
                val list = state as List<*>
                val size = list.size
                val contentType = IndexedContentType(list, 7)
                val callback = this.callback
                // The same selected index is compared with each grade's id in the rows and also
                // goes to the scroll task.
                val selectedIndex = param1 as Int?
                val rowContent = IndexedRowContent(list, selectedIndex, callback, 1)
                scope.M(size, null, contentType, g0.a(rowContent, true, -632812321))
                val listState = param2 as G.C_2
                val scrollTask = ScrollToSelectedTask(list, selectedIndex, listState, null)
                // The scroll task is handed to source, the coroutine scope, after the rows have
                // been added.
                Ob.D_2.s(source as Tb.e_2, null, null, scrollTask, 3)
            }

        }
    }
}
