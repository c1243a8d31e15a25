/*
 * Turns a stored target, kind and payload into a no-argument action: on invoke, the integer kind
 * picks a branch, and that branch casts target and payload to the types it needs. Most branches
 * call target as a one-argument function with an event or field built from the payload. Others
 * start an activity, unregister a network callback, clear a flag or launch a checkout action once.
 * Nothing is checked at construction, so a mismatched pairing fails only at invoke, with a
 * ClassCastException.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import app.ui.lifecycle.CheckoutAction
import checkout.LifecycleState
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.model.ActionItem
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryItem
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryItem
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductEntity
import com.galvatia.checkoutmycollectibles.promotions.model.Promotion
import com.galvatia.checkoutmycollectibles.search.enums.SearchSuggestionType
import com.galvatia.checkoutmycollectibles.search.model.AutoCompleteEntity
import com.galvatia.checkoutmycollectibles.search.model.FilterCategory
import com.galvatia.checkoutmycollectibles.search.model.ProductSet
import com.galvatia.checkoutmycollectibles.search.model.SearchPayload
import app.navigation.routes.Destination
import app.checkout.workflow.EditPriceErrorState
import app.checkout.workflow.IdleState
import app.checkout.workflow.InventoryProductSearch
import editor.ProductState
import events.WrappedAction
import handlers.ActionHandler
import kotlin.jvm.internal.Ref
import app.productdetail.ui.NavigationAction
import app.network.NetworkCallbackRouter
import platform.DefaultKeyboardController
import platform.KeyboardController
import runtime.IntState
import runtime.MutableState
import app.navigation.ScaffoldNavState
import searchactions.OpenProduct
import searchactions.RunSearch
import app.savedsearches.SearchState
import searchui.SearchCleared
import searchui.SearchLoading
import searchui.SearchStatus
import searchui.SuggestionSelected
import app.auction.WorkflowState

/**
 * Target is usually a one-argument function, but kinds 3, 8, 14, 20 and 22 expect a MutableState,
 * ConnectivityManager, URL string, CheckoutAction or Intent, kind 15 a no-argument function and
 * kind 21 a three-argument one.
 */
class ActionDispatcher(
    private val target: Any?,
    private val kind: Int,
    private val payload: Any?
) : () -> Unit {
    override fun invoke() {
        // Kinds without a branch, such as 19, reach the final branch, which forwards the filters
        // of a ProductSet payload.
        when (kind) {
            1 -> {
                val params = payload as SearchPayload
                // If parameters or its searchParameters is null, nothing is sent.
                params.parameters?.searchParameters?.let { (target as (Any?) -> Any?)(RunSearch(it)) }
            }
            2 -> (target as (Any?) -> Any?)(OpenProduct(payload as ProductEntity))
            // Target receives the selected suggestion first, then SearchLoading(false).
            11 -> {
                (target as (Any?) -> Any?)(SuggestionSelected(payload as SearchSuggestionType))
                (target as (Any?) -> Any?)(SearchLoading(false))
            }
            12 -> {
                val state = payload as SearchState
                val id = state.findMatchingSavedSearchId()
                (target as (Any?) -> Any?)(
                    if (id != null) SearchCleared
                    else SearchStatus(false)
                )
            }
            7 -> {
                // The element is read at invoke time, so target gets whatever the captured
                // variable holds then, possibly null.
                val ref = payload as Ref.ObjectRef<*>
                (target as (Any?) -> Any?)(ref.element)
            }
            4 -> {
                val state = payload as EditPriceErrorState
                (target as (Any?) -> Any?)(WrappedAction(InventoryProductSearch(state.item, state.currentPrice)))
            }
            6 -> {
                val product = (payload as WorkflowState).selectedItem
                if (product != null) {
                    (target as (Any?) -> Any?)(WrappedAction(ProductState(product)))
                }
            }
            5 -> {
                // A non-null controller must be a DefaultKeyboardController and is hidden first;
                // IdleState is sent either way.
                val promo = payload as KeyboardController?
                if (promo != null) {
                    (promo as DefaultKeyboardController).hide()
                }
                (target as (Any?) -> Any?)(WrappedAction(IdleState))
            }
            20 -> {
                val action = target as CheckoutAction
                val event = action.currentState()
                // Invoking does nothing unless the lifecycle state is set and the device runs API
                // level 33 or higher.
                if (event != LifecycleState.Unset && Build.VERSION.SDK_INT >= 33) {
                    val navState = payload as ScaffoldNavState
                    // The flag makes launch one-shot: the first invoke with enabled false launches
                    // and sets it true, so later invokes skip.
                    if (!navState.enabled) {
                        action.launch()
                        navState.enabled = true
                    }
                }
            }
            18 -> {
                val handler = ActionHandler(NavigationAction(13, payload as (Any?) -> Any?))
                (target as (Any?) -> Any?)(handler)
            }
            13 -> (target as (Any?) -> Any?)(payload as Destination)
            // startActivity throws ActivityNotFoundException when no app handles the view intent.
            14 -> (payload as Context).startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(target as String) })
            15 -> {
                val state = payload as IntState
                when (state.currentValue()) {
                    // Only values 0 and 1 run the callback; any other value does nothing.
                    0, 1 -> (target as () -> Any?).invoke()
                }
            }
            16 -> (target as (Any?) -> Any?)((payload as PurchaseHistoryItem).itemId)
            17 -> (target as (Any?) -> Any?)((payload as SalesHistoryItem).itemId)
            // The flag is cleared before the item's action runs, so the action already sees it
            // false.
            3 -> {
                (target as MutableState<Boolean>).value = false
                (payload as ActionItem).action.invoke()
            }
            // Payload must be the callback instance registered earlier; unregistering one that is
            // not registered throws IllegalArgumentException.
            8 -> (target as ConnectivityManager).unregisterNetworkCallback(payload as NetworkCallbackRouter)
            0 -> (target as (Any?) -> Any?)(payload as Promotion)
            9 -> (target as (Any?) -> Any?)(payload as FilterCategory)
            10 -> (target as (Any?) -> Any?)(payload as AutoCompleteEntity)
            21 -> {
                val owner = payload as ListingDetail.OwnerStat
                (target as (Any?, Any?, Any?) -> Any?)(
                    owner.productId,
                    owner.gradeId,
                    owner.owner
                )
            }
            22 -> {
                val ctx = payload as Context
                (target as Intent).data = Uri.parse(ctx.getString(R.string.privacy_url))
                ctx.startActivity(target)
            }
            else -> (target as (Any?) -> Any?)((payload as ProductSet).filters)
        }
    }

    /**
     * Takes the function target last, so callers can pass it as a trailing lambda.
     */
    constructor(kind: Int, payload: Any?, target: (Any?) -> Any?) :
            this(target, kind, payload)
}
