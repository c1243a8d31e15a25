package app.ixmerix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AccountHolder
import app.auth.AuthInterceptor
import app.featureflag.OfferTypeHelper
import app.offer.action.OfferApiCall
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferActions
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailScreenEnum
import com.galvatia.checkoutmycollectibles.ixmerix.model.AcceptOfferResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.CancelOfferResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.CounterOfferRequest
import com.galvatia.checkoutmycollectibles.ixmerix.model.CounterOfferResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferConversationRequest
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItemRequest
import com.galvatia.checkoutmycollectibles.ixmerix.model.RejectOfferResult
import app.offercart.MultiItemOfferCartSource
import app.tracking.Tracker
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailEditEnum
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItem
import com.galvatia.checkoutmycollectibles.productdetail.model.MakeOfferResult
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferRequest
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferResult
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import offerdetail.OfferDetailEvent
import offers.OfferRepository

/**
 * The offer detail (route Offers?offerTransactionId=..&screenTypeArgument=..): loads the offer (offerCall, kind
 * 0) and its items page by page (itemsCall, kind 1), and after the offer its conversation (conversationCall,
 * kind 2); an action confirmed in the sheet (accept, reject, cancel) or a counter goes to the offer endpoints and,
 * once it succeeded, the offer is loaded again. A missing offerTransactionId or -1 loads nothing. On the offer
 * detail and conversation screens the offer opens its conversation (canOpenOffer) when the flag
 * offer-conversation-mobile is on. The user's own open offer is edited (make an offer: its items kept or left out,
 * then saved).
 *
 * Without an offer, the add-to-offer and edit screens show the multi-item offer being put together (the cart, as
 * the com view model's other screens do): its listings with their toggles (a listing toggled off is left out of
 * the offer), the amount (multiOfferPrice, or as typed: ChangeOffer), and submitting sends one offer of the
 * listings kept (the make-offer collector, which empties the cart once it is made).
 */
class OfferDetailViewModel(
    private val offerCall: OfferApiCall,
    private val itemsCall: OfferApiCall,
    private val conversationCall: OfferApiCall,
    private val repository: OfferRepository,
    offerTypeHelper: OfferTypeHelper,
    @JvmField val multiItemCartSource: MultiItemOfferCartSource,
    private val tracker: Tracker,
    authService: AuthInterceptor,
    handle: SavedStateHandle,
) : ViewModel() {
    @JvmField val uiState: Rb.Y_2<OfferDetailState> = Rb.Y_2(OfferDetailState())

    /** The state as the make-offer collector reads it. */
    @JvmField val uiStateFlow = uiState.asStateFlow()

    /** The draft's amount: the route's multiOfferPrice, then as typed. */
    private var offerAmount: String? = handle["multiOfferPrice"]

    private val offerTransactionId: Int? = handle.get<Int>("offerTransactionId")?.takeIf { it != -1 }

    /** No offer: the multi-item offer being put together (on the add-to-offer and edit screens). */
    val isDraft: Boolean get() = offerTransactionId == null

    init {
        // A missing or unknown screenTypeArgument falls back to OFFER_DETAIL.
        val screenType: Int? = handle["screenTypeArgument"]
        val screen = OfferDetailScreenEnum.values().find { it.type == screenType } ?: OfferDetailScreenEnum.OFFER_DETAIL
        val detailScreen = screen == OfferDetailScreenEnum.OFFER_DETAIL || screen == OfferDetailScreenEnum.CONVERSATION
        uiState.value = uiState.value.copy(
            screen = screen,
            canOpenOffer = detailScreen && offerTypeHelper.isEnabled("offer-conversation-mobile"),
            currentUserName = AccountHolder(authService.accountHolder.d()).getCurrentUser()?.username,
        )
        offerTransactionId?.let {
            loadOffer(it)
            loadOfferItems(it)
        }
        if (offerTransactionId == null && !detailScreen) showCart()
    }

    fun onEvent(event: OfferDetailEvent) {
        val id = offerTransactionId ?: return onCartEvent(event)
        when (event) {
            OfferDetailEvent.Refresh -> {
                // The state starts again from its defaults (the screen, canOpenOffer and the user's name kept), items from
                // their first page.
                uiState.value = OfferDetailState(
                    screen = uiState.value.screen, canOpenOffer = uiState.value.canOpenOffer, isRefreshing = true,
                    currentUserName = uiState.value.currentUserName,
                )
                loadOffer(id)
                loadOfferItems(id)
            }
            OfferDetailEvent.LoadMore -> loadOfferItems(id)
            is OfferDetailEvent.PerformAction -> when (event.action) {
                OfferActions.ACCEPT -> runAction(id) {
                    repository.service.acceptOffer(id).run { message.takeIf { result != AcceptOfferResult.AcceptOfferStatus.Succeeded } }
                }
                OfferActions.REJECT -> runAction(id) {
                    repository.service.rejectOffer(id).run { message.takeIf { result != RejectOfferResult.RejectOfferStatus.Succeeded } }
                }
                OfferActions.CANCEL -> runAction(id) {
                    repository.service.cancelOffer(id).run { message.takeIf { result != CancelOfferResult.CancelOfferStatus.Succeeded } }
                }
                OfferActions.MAKE_OFFER -> edit(true)
                OfferActions.SAVE_CHANGES -> saveChanges(id)
                else -> {}
            }
            is OfferDetailEvent.CounterOffer -> runAction(id) {
                repository.service.counterOffer(CounterOfferRequest(event.amount, id))
                    .run { message.takeIf { result != CounterOfferResult.CounterOfferStatus.Succeeded } }
            }
            is OfferDetailEvent.ToggleItem -> uiState.value = uiState.value.copy(
                offerItems = uiState.value.offerItems.map {
                    if (it.itemId == event.item.itemId) it.copy(editStatus = it.editStatus.toggled()) else it
                }
            )
            is OfferDetailEvent.SubmitOffer, OfferDetailEvent.UpdateOffer -> saveChanges(id)
            OfferDetailEvent.CancelEdit, OfferDetailEvent.Back -> edit(false)
            OfferDetailEvent.ActionCompleted -> uiState.value = uiState.value.copy(actionProgress = RequestProgress.IDLE)
            else -> {}
        }
    }

    /**
     * Make an offer on the user's own open offer edits it (the edit screen: its items to keep or leave out, back
     * cancels); leaving the edit brings the left-out items back. Entering counts as an action done without a
     * result to show, so the confirm sheet closes.
     */
    private fun edit(editing: Boolean) {
        val state = uiState.value
        uiState.value = state.copy(
            screen = if (editing) OfferDetailScreenEnum.EDIT_OFFER else OfferDetailScreenEnum.OFFER_DETAIL,
            isEditing = editing, interceptBack = editing, submitProgress = RequestProgress.IDLE, offerResult = null,
            showActionResult = false, actionProgress = if (editing) RequestProgress.COMPLETE else state.actionProgress,
            offerItems = state.offerItems.map { it.copy(editStatus = OfferDetailEditEnum.SHOW_CROSS_ICON) },
        )
    }

    /**
     * Save changes: the offer, at its amount, keeps the items not left out (PUT v2/User/Offers/{id}). Saved, the
     * offer and its items load again out of edit mode; refused, the edit stays with the result's message.
     */
    private fun saveChanges(transactionId: Int) {
        val state = uiState.value
        val offer = state.ixmeRix ?: return
        val kept = state.offerItems.filter { it.editStatus == OfferDetailEditEnum.SHOW_CROSS_ICON }.map { it.itemId }
        uiState.value = state.copy(submitProgress = RequestProgress.IN_PROGRESS)
        viewModelScope.launch {
            val result = try {
                repository.service.updateOffer(transactionId, OfferRequest(offer.offerAmount.toString(), kept))
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (e: Exception) {
                OfferResult(MakeOfferResult.UnknownError, "", null)
            }
            if (result.result.success) {
                uiState.value = OfferDetailState(canOpenOffer = uiState.value.canOpenOffer, offerResult = result)
                loadOffer(transactionId)
                loadOfferItems(transactionId)
            } else {
                uiState.value = uiState.value.copy(submitProgress = RequestProgress.ERROR, offerResult = result)
            }
        }
    }

    /** The draft on its screen: the cart's listings (editing them), the offer they make, until it is sent. */
    private fun showCart() {
        val cart = multiItemCartSource.cart
        uiState.value = uiState.value.copy(progress = RequestProgress.COMPLETE, isEditing = true, nextPageToken = "", itemList = cart)
        viewModelScope.launch {
            cart.collect { items ->
                // Once the offer is being sent, the cart's emptying leaves the offer on screen.
                val state = uiState.value
                if (state.submitProgress == RequestProgress.IDLE || state.submitProgress == RequestProgress.ERROR) {
                    uiState.value = state.copy(
                        ixmeRix = IxmeRixState(multiOfferCart = cart).toIxmeRix()?.copy(offerAmount = offerAmount?.toDoubleOrNull() ?: 0.0),
                        offerItems = items.map { it.toOfferItem() },
                        totalItemCount = items.size,
                    )
                }
            }
        }
    }

    private fun onCartEvent(event: OfferDetailEvent) {
        val cart = multiItemCartSource.cart
        when (event) {
            is OfferDetailEvent.ToggleItem -> cart.value = ArrayList(cart.value.map {
                if (it.itemId == event.item.itemId) it.copy(editStatus = event.item.editStatus.toggled()) else it
            })
            is OfferDetailEvent.ChangeOffer -> {
                offerAmount = event.amount
                uiState.value = uiState.value.copy(ixmeRix = uiState.value.ixmeRix?.copy(offerAmount = event.amount.toDoubleOrNull() ?: 0.0))
            }
            // One offer of the listings kept, at the draft's amount.
            is OfferDetailEvent.SubmitOffer -> {
                val kept = cart.value.filter { it.editStatus == OfferDetailEditEnum.SHOW_CROSS_ICON }.map { it.itemId }
                viewModelScope.launch {
                    tracker.call(OfferRequest(offerAmount ?: "0", kept)).collect(MakeOfferCollector(this@OfferDetailViewModel))
                }
            }
            // The listings left out come back; the screen is left.
            OfferDetailEvent.CancelEdit -> cart.value = ArrayList(cart.value.map { it.copy(editStatus = OfferDetailEditEnum.SHOW_CROSS_ICON) })
            else -> {}
        }
    }

    /** The conversation of the offer [position] (its transaction id), after the offer loaded. */
    fun loadConversation(position: Int) {
        viewModelScope.launch {
            conversationCall.call(OfferConversationRequest(position)).collect(OfferConversationCollector(this@OfferDetailViewModel))
        }
    }

    private fun loadOffer(transactionId: Int) {
        viewModelScope.launch {
            offerCall.call(transactionId).collect(OfferActionCollector(this@OfferDetailViewModel, transactionId))
        }
    }

    private fun loadOfferItems(transactionId: Int) {
        // An empty nextPageToken means there are no more pages; otherwise it is the next page's number.
        val token = uiState.value.nextPageToken.ifEmpty { return }
        viewModelScope.launch {
            itemsCall.call(OfferItemRequest(pageToken = token.toInt(), transactionId = transactionId))
                .collect(OfferItemsCollector(this@OfferDetailViewModel))
        }
    }

    /**
     * Runs one action call (null when it succeeded, else the server's message): IN_PROGRESS, then COMPLETE and the
     * offer again, or ERROR with the message; the screen shows the result.
     */
    private fun runAction(transactionId: Int, call: suspend () -> String?) {
        uiState.value = uiState.value.copy(actionProgress = RequestProgress.IN_PROGRESS, showActionResult = true, actionErrorMessage = "")
        viewModelScope.launch {
            val failure = try {
                call()
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (e: Exception) {
                ""
            }
            uiState.value = uiState.value.copy(
                actionProgress = if (failure == null) RequestProgress.COMPLETE else RequestProgress.ERROR,
                actionErrorMessage = failure ?: "",
            )
            if (failure == null) loadOffer(transactionId)
        }
    }
}

private fun OfferDetailEditEnum.toggled() =
    if (this == OfferDetailEditEnum.SHOW_ADD_ICON) OfferDetailEditEnum.SHOW_CROSS_ICON else OfferDetailEditEnum.SHOW_ADD_ICON

/** A listing of the cart as the offer detail shows an offer's item. */
private fun InventorySearchResult.toOfferItem() = OfferItem(
    itemId, imageId, setName, listingNumber, "", grade, description, itemPrice, gradeId, null, null, editStatus, strike,
)
