/*
 * Implements one function object whose invoke runs one of many unrelated callbacks, chosen by
 * selector. It casts the stored owner and capture, and the argument p1, to the types that branch
 * expects, so a caller must pair each selector with matching objects or a ClassCastException is
 * thrown. Branches fill lazy grids and lists, pass clicked or selected values to a captured
 * callback, build requests, and route offer and transaction events between an AppNavigator and a
 * view model. Any selector without its own branch, including 1, 5, 6, 15 and values above 17, goes
 * to ProductDetailLoader.load.
 */
package app.actions

import I.S_2
import Rb.M_2
import S.a3_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.enums.Sort
import com.galvatia.checkoutmycollectibles.inventory.model.GradingService
import com.galvatia.checkoutmycollectibles.inventory.model.Inventory
import com.galvatia.checkoutmycollectibles.itemdetail.model.MatchingDataItem
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchListRequest
import app.action.LoadGradeRequest
import app.action.OfferItemIdRequest
import app.dashboard.data.DashboardFlowProducer
import app.dashboard.events.DashboardEvent
import app.navigation.AppNavigator
import app.navigation.routes.AddToOfferDestination
import app.navigation.routes.ItemDetailDestination
import app.navigation.routes.OffersConversationDestination
import app.navigation.routes.OffersDestination
import app.ixmerix.OfferDetailViewModel
import app.ixmerix.IxmeRixViewModel
import app.ixmerix.action.EditModeEvent
import app.ixmerix.action.OfferDetailEvent
import app.ixmerix.action.OfferDetailLoadedEvent
import app.ixmerix.action.IxmeRixEvent
import app.ixmerix.action.IxmeRixMessageEvent
import app.ixmerix.action.OfferInput
import app.ixmerix.action.OfferItemIdEvent
import app.ixmerix.action.OpenTransactionEvent
import app.ixmerix.action.ShowCrossIconEvent
import productdetail.store.Converters
import productdetail.store.ProductDetailLoader
import app.results.ResultsState
import app.savedsearch.events.SavedSearchesEvent
import app.savedsearch.state.SavedSearchesDeleteCoroutine
import app.savedsearch.state.SavedSearchesEditCoroutine
import app.savedsearch.state.SavedSearchesRefreshCoroutine
import app.savedsearch.state.SavedSearchesViewModel
import app.selection.SelectionChanged
import app.viewmodel2.DashboardActionTask
import app.viewmodel2.DashboardViewModel
import app.viewmodel2.FundsSummaryLoader
import app.viewmodel2.FundsSummaryState
import app.viewmodel2.PurchaseHistoryLoader
import app.viewmodel2.SalesHistoryLoader
import app.watchlist.state.WatchListState
import app.watchlist.ui.SortItemContent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Shared lambda body; the selector picks which lambda runs.
class LambdaDispatcher(
    val owner: Any?,
    val selector: Int,
    val capture: Any?
): (Any?) -> Any? {

    /**
     * Takes the selector first and a one-argument callback as capture, then passes them to the
     * primary constructor in its order.
     */
    constructor(selector: Int, owner: Any?, capture: (Any?) -> Any?) : this(owner, selector, capture)
    
/**
 * Branches 12 and the fallback return a computed value; every other branch returns Unit.
 */
override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val gridScope = p1 as LazyGridScope
                val items = (owner as ResultsState).items
                // Adds one grid cell per result with a null key, so cells are identified by
                // position. The IndexedItemGetter in the content-type slot reads items at each
                // index, so an index beyond the list throws.
                gridScope.items(
                    items.size,
                    null,
                    null,
                    IndexedItemGetter(items, 0),
                    g0.a(
                        LazyItemContent(0, items, capture as (Any?) -> Any?),
                        true,
                        699646206
                    )
                )
                // The loading cell is added only while a request is in progress and results
                // already exist, so an empty first load gets no loading cell from this branch.
                if ((owner as ResultsState).progress == RequestProgress.IN_PROGRESS && !(owner as ResultsState).items.isEmpty()) {
                    gridScope.item(span = SortLabelItem(0), content = SearchUiState.loadingItem)
                }
                return Unit
            }
            // The new index is written to the state before the callback runs, so a callback that
            // reads the state sees the new value.
            2 -> {
                (owner as MutableIntState).intValue = p1 as Int
                (capture as (Any?) -> Any?).invoke(SelectionChanged)
                return Unit
            }
            3 -> {
                val click = (owner as AnnotatedString)
                // p1 is a character offset, and start and end are both p1, so only "search"
                // annotations covering that offset match. Only the first match is used.
                val firstMatch = click.getStringAnnotations("search", p1 as Int, p1 as Int).firstOrNull()
                // The callback gets the annotated text itself, not the annotation value: an
                // annotation spanning 10 to 16 over "Seller", clicked at 12, yields
                // subSequence(10, 16), which is "Seller".
                if (firstMatch != null && firstMatch.item == "seller") {
                    (capture as (Any?) -> Any?).invoke(click.subSequence(firstMatch.start, firstMatch.end).toString())
                }
                return Unit
            }
            4 -> {
                (capture as (Any?) -> Any?).invoke((owner as Inventory).itemId.toString())
                return Unit
            }
            7 -> {
                // The state must hold a String. "4.50" parses to 4.5 and reaches the callback with
                // the grading service, while "abc" parses to null and the callback is skipped.
                val shippingServiceString = ((owner as MutableState<*>).value as String).toDoubleOrNull()
                if (shippingServiceString != null) {
                    (capture as (Any?, Any?) -> Any?).invoke(shippingServiceString, p1 as GradingService)
                }
                return Unit
            }
            8 -> {
                // p1 supplies the Boolean flag, and product and grade ids come from the captured
                // product.
                val request = LoadGradeRequest((owner as ProductDetail).productId, (owner as ProductDetail).gradeId, p1 as Boolean)
                (capture as (Any?) -> Any?).invoke(request)
                return Unit
            }
            9 -> {
                (capture as (Any?) -> Any?).invoke(OfferItemIdRequest((owner as MatchingDataItem).itemId))
                return Unit
            }
            10 -> {
                (capture as (Any?) -> Any?).invoke(owner as Sort)
                return Unit
            }
            11 -> {
                (owner as (Any?, Any?) -> Any?).invoke(p1 as Int, capture as AnnotatedString)
                return Unit
            }
            12 -> {
                // Unlike most branches, this one returns a new S_2 object instead of Unit.
                return S_2(owner as a3_2, 7, capture as () -> Any?)
            }
            13 -> {
                val rowScope = p1 as LazyListScope
                // Adds a single list item whose content is built from the watch list state and the
                // captured callback.
                rowScope.item(
                    content = g0.a(
                        SortItemContent(owner as WatchListState, capture as () -> Any?),
                        true,
                        -173742353
                    )
                )
                return Unit
            }
            14 -> {
                (capture as (Any?) -> Any?).invoke(owner as WatchListRequest.WatchListSort)
                return Unit
            }
            16 -> {
                val event = p1 as OfferDetailEvent
                // owner is the navigator and capture is the OfferDetailViewModel. Loaded, input
                // and item-id events are handled by the navigator only and never reach the view
                // model.
                if (event is OfferDetailLoadedEvent) {
                    ((owner as AppNavigator).eventFlow as M_2).q(event.result)
                } else if (event is OfferInput) {
                    (owner as AppNavigator).navigate(OffersDestination(event.offerId))
                } else if (event is OfferItemIdEvent) {
                    (owner as AppNavigator).navigate(ItemDetailDestination(itemId = event.itemId))
                } else if (event is ShowCrossIconEvent) {
                    (capture as OfferDetailViewModel).onEvent(EditModeEvent(false))
                    (owner as AppNavigator).navigate(AddToOfferDestination(event.offer.encode(), false))
                } else if (event is EditModeEvent) {
                    (capture as OfferDetailViewModel).onEvent(event)
                    // The view model receives the event first, and back navigation happens only
                    // when shouldClose is set.
                    if (event.shouldClose) {
                        AppNavigator.navigateBack(owner as AppNavigator)
                    }
                } else if (event == OfferDetailEvent.Close) {
                    (capture as OfferDetailViewModel).onEvent(event)
                    // Close is passed to the view model before navigating back, so the model sees
                    // it before the screen is left.
                    AppNavigator.navigateBack(owner as AppNavigator)
                } else {
                    (capture as OfferDetailViewModel).onEvent(event)
                }

                return Unit
            }
            17 -> {
                val event = p1 as IxmeRixEvent
                // As with offer details, only transaction-open and message events skip the view
                // model, and every other event is forwarded to it.
                if (event is OpenTransactionEvent) {
                    // A missing ixmeRix or transactionId navigates with -1 as the offer id.
                    val offerId = event.ixmeRix?.transactionId ?: -1
                    (owner as AppNavigator).navigate(OffersConversationDestination(offerId, event.secondaryId, event.displayName))
                } else if (event is IxmeRixMessageEvent) {
                    ((owner as AppNavigator).resultFlow as M_2).q(event.result)
                } else {
                    (capture as IxmeRixViewModel).onEvent(event)
                }
                return Unit
            }
            else -> return ProductDetailLoader.load(
                owner as Converters, capture as ProductDetail, p1 as Continuation<Any?>
            )
        }
    }
}
