package app.ixmerix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferRequest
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
 * offer-conversation-mobile is on.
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
                // The state starts again from its defaults (the screen and canOpenOffer kept), items from their first page.
                uiState.value = OfferDetailState(
                    screen = uiState.value.screen, canOpenOffer = uiState.value.canOpenOffer, isRefreshing = true,
                )
                loadOffer(id)
                loadOfferItems(id)
            }
            OfferDetailEvent.LoadMore -> loadOfferItems(id)
            is OfferDetailEvent.PerformAction -> when (event.action) {
                OfferActions.ACCEPT -> runAction(id) {
                    repository.service.acceptOffer(id).result == AcceptOfferResult.AcceptOfferStatus.Succeeded
                }
                OfferActions.REJECT -> runAction(id) {
                    repository.service.rejectOffer(id).result == RejectOfferResult.RejectOfferStatus.Succeeded
                }
                OfferActions.CANCEL -> runAction(id) {
                    repository.service.cancelOffer(id).result == CancelOfferResult.CancelOfferStatus.Succeeded
                }
                else -> {}
            }
            is OfferDetailEvent.CounterOffer -> runAction(id) {
                repository.service.counterOffer(CounterOfferRequest(event.amount, id))
                    .result == CounterOfferResult.CounterOfferStatus.Succeeded
            }
            else -> {}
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

    /** Runs one action call (whether it succeeded): IN_PROGRESS, then COMPLETE and the offer again, or ERROR. */
    private fun runAction(transactionId: Int, call: suspend () -> Boolean) {
        uiState.value = uiState.value.copy(actionProgress = RequestProgress.IN_PROGRESS)
        viewModelScope.launch {
            val succeeded = try {
                call()
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (e: Exception) {
                false
            }
            uiState.value = uiState.value.copy(actionProgress = if (succeeded) RequestProgress.COMPLETE else RequestProgress.ERROR)
            if (succeeded) loadOffer(transactionId)
        }
    }
}

private fun OfferDetailEditEnum.toggled() =
    if (this == OfferDetailEditEnum.SHOW_ADD_ICON) OfferDetailEditEnum.SHOW_CROSS_ICON else OfferDetailEditEnum.SHOW_ADD_ICON

/** A listing of the cart as the offer detail shows an offer's item. */
private fun InventorySearchResult.toOfferItem() = OfferItem(
    itemId, imageId, setName, listingNumber, "", grade, description, itemPrice, gradeId, null, null, editStatus, strike,
)
