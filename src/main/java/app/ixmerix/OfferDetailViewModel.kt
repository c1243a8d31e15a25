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
 */
class OfferDetailViewModel(
    private val offerCall: OfferApiCall,
    private val itemsCall: OfferApiCall,
    private val conversationCall: OfferApiCall,
    private val repository: OfferRepository,
    offerTypeHelper: OfferTypeHelper,
    handle: SavedStateHandle,
) : ViewModel() {
    @JvmField val uiState: Rb.Y_2<OfferDetailState> = Rb.Y_2(OfferDetailState())

    private val offerTransactionId: Int? = handle.get<Int>("offerTransactionId")?.takeIf { it != -1 }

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
    }

    fun onEvent(event: OfferDetailEvent) {
        val id = offerTransactionId ?: return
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
