/*
 * Routes UI, list and Play callbacks to view models, activities and list builders by an integer
 * kind fixed at construction, with target holding the receiver for that kind. The one-argument
 * invoke is the main path, and onSuccess feeds it, so a Play update result enters at kind 21, is
 * rewrapped as g8.a and passed to a kind-12 callback that may launch the update flow. The
 * no-argument invoke only works for objects built with the secondary constructor, because it casts
 * target to a Triple. Most branches return Unit, but kinds 3, 4, 5, 8 and 9 return an Int,
 * Boolean, String or IntOffset.
 */
package app.actions

import Qb.p_2
import Qb.q_2
import S.M_2
import S.a3_2
import actionevents.ActionButton
import actionevents.ActionEvent
import actionevents.ItemAction
import actionevents.RefreshAction
import actionui.ActionViewModel
import android.content.IntentSender
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import main.MainViewModel
import mainaction.MainAction
import update.UpdateInfoHandler
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope
import app.actions.UpdateActivity as MainActivity
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.following.model.Follow
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryRequest
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryRequest
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductRecentSaleResult
import com.galvatia.checkoutmycollectibles.promotions.enums.PromotionSort
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import followevents.FollowToggled
import followui.FollowingViewModel
import java.util.ArrayList
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listenerevents.ListenerEvent
import app.auction.ProductDetailState
import promotionevents.SortSelected
import promotionsui.PromotionsViewModel
import purchaseevents.LoadMorePurchases
import purchaseevents.PurchaseHistoryEvent
import purchaseevents.RefreshPurchases
import app.purchasehistory.PurchaseHistoryViewModel
import recentsales.RecentSaleItem
import reportevents.DismissError
import reportevents.ReportEvent
import reportevents.SubmitIssue
import reportui.ReportProblemViewModel
import salesevents.LoadMoreSales
import salesevents.RefreshSales
import salesevents.SalesHistoryEvent
import salesui.SalesHistoryViewModel
import savedsearchesevents.DeleteSavedSearch
import app.savedsearch.state.SavedSearchesState
import viewerui.ViewerViewModel

/**
 * Single-function callback that dispatches on kind. Both params and target are cast for that kind,
 * so a mismatched pair throws ClassCastException. Kinds 0 to 13, 20 and 21 have their own branch, and every
 * other kind falls through to the purchase-history branch.
 */
class ActionCallback(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any?, () -> Any?, OnSuccessListener<Any?> {

    /** The search screen's saved-search drawer's close (app.productdetail.ui.SavedSearchSlotContent, kind 11). */
    constructor(scope: CoroutineScope, drawer: M_2, onEvent: Function1<*, *>, kind: Int) : this(kind, Triple(scope, drawer, onEvent))

    /** Closing the saved-search drawer clears how the last save went, then closes it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The cast throws for objects made with the primary constructor. The clear event is sent
        // at once, while drawer.b() runs in a coroutine launched on scope, so the close finishes
        // later than the clear.
        val (scope, drawer, onEvent) = target as Triple<CoroutineScope, M_2, (Any) -> Unit>
        onEvent(events.ClearSavedSearchProgress)
        scope.launch { drawer.b() }
        return Unit
    }

    /** Kind 21 is handed to a Play task as its success listener. */
    override fun onSuccess(result: Any?) {
        // The result goes straight to the one-argument invoke, so whatever kind this object
        // carries decides how it is handled.
        invoke(result)
    }

    override fun invoke(params: Any?): Any? {
        return when (kind) {
        // Play's update info goes on to the update handler (kind 12), which reads it as g8.a.
        21 -> (target as UpdateInfoHandler).invoke(g8.a(params as AppUpdateInfo))
        // The payment flow's result goes to the activity's view model.
        20 -> {
                (target as MainViewModel).onAction(MainAction.Process(params))
                Unit
            }
        13 -> {
                // Adds exactly one item to the lazy list, and its content shows the recent sale
                // held in target.
                val scope = params as LazyListScope
                val result = target as ProductRecentSaleResult
                scope.item { RecentSaleItem(result) }
                Unit
            }
        12 -> {
                (params as g8.a).apply {
                    // Start the update flow only for availability state 2.
                    if (a == 2) {
                        // target is only cast when a is 2, so for other states target is never
                        // touched and nothing launches.
                        val appUpdateActivity = target as MainActivity
                        // Throws if the update manager was never initialized.
                        appUpdateActivity.appUpdateManager
                        // Both required update option flags are set, so this check always passes.
                        val optionFlags = (1 or 2).toByte()
                        if (optionFlags.toInt() != 3) {
                            val missing = StringBuilder()
                            if ((optionFlags.toInt() and 1) == 0) {
                                missing.append(" appUpdateType")
                            }
                            if ((optionFlags.toInt() and 2) == 0) {
                                missing.append(" allowAssetPackDeletion")
                            }
                            throw IllegalStateException("Missing required properties:" + missing.toString())
                        }
                        // With no launcher, nothing launches and c stays unchanged, so a later
                        // call with the same object can still launch.
                        appUpdateActivity.updateLauncher?.let { launcher ->
                            val pendingIntent = b
                            // c is set before launching, so a second call with the same g8.a
                            // object launches nothing; a null b also skips the launch.
                            if (pendingIntent != null && !c) {
                                c = true
                                val intentSender: IntentSender = pendingIntent.intentSender
                                launcher.launch(IntentSenderRequest.Builder(intentSender).build())
                            }
                        }

                    }
                }
                Unit
            }
        11 -> {
                val event = FollowToggled(params as Follow)
                (target as FollowingViewModel).onEvent(event)
                Unit
            }
        10 -> {
                val event = params as ActionEvent
                val viewModel = target as ActionViewModel
                val mutableState = viewModel.mutableState
                // PRIMARY and SECONDARY set actionProgress to IN_PROGRESS before the coroutine
                // starts, so the state shows progress right away. ItemAction leaves state
                // unchanged. RefreshAction resets loadProgress to IDLE and sets isRefreshing
                // before refresh() runs. The when is a statement, so any other event does nothing.
                when (event) {
                    ActionButton.PRIMARY -> {
                        mutableState.update { it.copy(actionProgress = RequestProgress.IN_PROGRESS) }
                        viewModel.viewModelScope.launch {
                            viewModel.runPrimaryAction()
                        }
                    }
                    ActionButton.SECONDARY -> {
                        mutableState.update { it.copy(actionProgress = RequestProgress.IN_PROGRESS) }
                        viewModel.viewModelScope.launch {
                            viewModel.runSecondaryAction()
                        }
                    }
                    is ItemAction -> {
                        viewModel.viewModelScope.launch {
                            viewModel.runItemAction(event)
                        }
                    }
                    is RefreshAction -> {
                        mutableState.update {
                            it.copy(loadProgress = RequestProgress.IDLE, isRefreshing = true)
                        }
                        viewModel.viewModelScope.launch {
                            viewModel.refresh()
                        }
                    }
                }
                Unit
            }
        9 -> {
                params as Density
                // Density is only cast and then unused. The value of e is rounded to the nearest
                // Int, so 12.6 becomes IntOffset(13, 0), a purely horizontal shift.
                val x = ((target as a3_2).e.value as Number).toFloat().roundToInt()
                IntOffset(x, 0)
            }
        // The key comes from the hashCode of the element at that index, so equal elements give
        // equal keys; an out-of-range index throws.
        8 -> "suggestion-" + (target as ArrayList<Any>)[params as Int].hashCode()
        7 -> {
                val offset = (params as Float)

                // Only offsets strictly above 3 flip the viewer: 3.5 flips, while 3.0 or any
                // negative offset does nothing.
                if (offset > 3f) {
                    (target as ViewerViewModel).flip()
                }
                Unit
            }
        6 -> {
                ((target as q_2) as p_2).k(params as ListenerEvent)
                Unit
            }
        // Same keying as kind 8, built from the item at that index in the state's items list.
        5 -> "item-detail-" + (target as ProductDetailState).items[params as Int].hashCode()
        // True only when the saved search's id equals the searchId of the pending delete.
        4 -> (params as SavedSearch).id == (target as DeleteSavedSearch).searchId
        // Returns the Int hashCode of the saved search at that index; an out-of-range index
        // throws.
        3 -> {
                (target as SavedSearchesState).savedSearches[(params as Int)].hashCode()
            }
        2 -> {
                val event = params as ReportEvent
                val viewModel = target as ReportProblemViewModel
                val mutableState = viewModel.mutableState
                when (event) {
                    is SubmitIssue -> {
                        val issueId = event.issueId
                        // An issueId of -1 puts the state into ERROR with an error message id, and
                        // nothing is submitted.
                        if (issueId == -1) {
                            mutableState.value = mutableState.value.copy(
                                requestProgress = RequestProgress.ERROR,
                                errorMessageId = 2131690057
                            )
                        } else {
                            val issueOptions = viewModel.state.value.issueOptions
                            // Choosing the last issue option requires a description. With option
                            // ids [4, 7, 9], issueId 9 and an empty description gives ERROR, while
                            // issueId 7 with an empty description goes on to submit.
                            if (issueOptions != null && issueId == issueOptions[issueOptions.lastIndex].issueId
                                && event.description.length == 0) {
                                mutableState.value = mutableState.value.copy(
                                    requestProgress = RequestProgress.ERROR,
                                    errorMessageId = 2131689774
                                )
                            } else {
                                val productId = viewModel.productId
                                // Without a productId nothing is submitted and the state is left
                                // unchanged.
                                if (productId != null) {
                                    viewModel.viewModelScope.launch {
                                        viewModel.submitIssue(event, productId)
                                    }
                                }
                            }
                        }
                    }
                    // Clears both the ERROR progress and the message id, which returns the screen
                    // to IDLE.
                    DismissError -> {
                        mutableState.value = mutableState.value.copy(
                            requestProgress = RequestProgress.IDLE,
                            errorMessageId = null
                        )
                    }
                }
                Unit
            }
        1 -> {
                val event = params as SalesHistoryEvent
                val viewModel = target as SalesHistoryViewModel
                when(event) {
                    is RefreshSales -> {
                        // The copy arguments are positional, so their order must match the state's
                        // constructor. Refresh empties the list, sets the refreshing flag,
                        // restarts the request at page 1 and loads with false.
                        viewModel.state.update { it.copy(RequestProgress.IDLE, emptyList(), true) }
                        viewModel.request = SalesHistoryRequest(pageNumber = 1)
                        viewModel.loadSales(false)
                    }
                    is LoadMoreSales -> {
                        event.let {
                            val pageNumber = viewModel.state.value.nextPage

                            // Loads only when nextPage is ahead of the page already requested. If
                            // the current page is 2, a nextPage of 3 loads page 3, while a
                            // nextPage of 2 or null does nothing, so the same page is never
                            // requested twice.
                            if (pageNumber != null && pageNumber > viewModel.request.pageNumber) {
                                viewModel.request = SalesHistoryRequest(pageNumber = pageNumber)

                                viewModel.loadSales(true)
                            }
                        }
                    }
                }
                Unit
            }
        // Wraps the chosen sort in SortSelected for the promotions view model.
        0 -> {
                (target as PromotionsViewModel).onEvent(
                    SortSelected((params as PromotionSort))
                )
                Unit
            }
        else -> {
                // Every kind without its own branch lands here, so params must be a
                // PurchaseHistoryEvent or the cast throws.
                val viewModel = target as PurchaseHistoryViewModel
                when (params as PurchaseHistoryEvent) {
                    is RefreshPurchases -> {
                        // Like RefreshSales, the positional copy empties the list and marks the
                        // screen as refreshing before page 1 is requested.
                        viewModel.state.update {
                            it.copy(RequestProgress.IDLE, emptyList(), true)
                        }

                        viewModel.request = PurchaseHistoryRequest(pageNumber = 1)

                        viewModel.loadPurchases(false)
                    }

                    is LoadMorePurchases -> {
                        val offset = viewModel.state.value.nextPage

                        // Uses the same rule as LoadMoreSales: a page loads only when nextPage is
                        // greater than the current request's pageNumber.
                        if (offset != null && offset > viewModel.request.pageNumber) {
                            viewModel.request = PurchaseHistoryRequest(pageNumber = offset)
                            viewModel.loadPurchases(true)
                        }
                    }
                }
                Unit
            }
        }
    }
}
