/*
 * Drives the offer detail screens from a saved screen type and from user events, keeping
 * everything in one state flow that each step replaces with a copy. Detail screens take a
 * transaction id and load it in coroutines. Multi-offer screens instead read the shared cart,
 * whose candidates list and cartItems flow the handlers keep in step by recopying candidates into
 * the cart after each change. An auth observer copies the session token into state until onCleared
 * removes it.
 */
package com.galvatia.checkoutmycollectibles.ixmerix.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import auth.AuthSession

import cart.MultiItemOfferCart

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailEditEnum
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailScreenEnum
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItemRequest

import features.FeatureFlags

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import offerevents.OfferDetailEvent

import offerstate.OfferDetailUiState
import offerstate.loadOfferDetail
import offerstate.processEvent
import offerstate.updateOffer

import offerusecases.DetailRepository
import offerusecases.EditSource
import offerusecases.InventorySource
import offerusecases.ItemRepository
import offerusecases.ItemSource
import offerusecases.OfferRepository
import offerusecases.OfferService

import services.AuthService

class OfferDetailViewModel(
    val offerRepository: OfferRepository,
    val detailRepository: DetailRepository,
    val editSource: EditSource,
    val offerService: OfferService,
    val inventorySource: InventorySource,
    val itemSource: ItemSource,
    val itemRepository: ItemRepository,
    featureFlags: FeatureFlags,
    val multiItemOfferCartSource: MultiItemOfferCart,
    handle: SavedStateHandle,
    authService: AuthService
): ViewModel() {

    /**
     * Public and writable; uiState is the read-only view of the same flow, so reads through either
     * one see the same value.
     */
    val mutableUiState = MutableStateFlow(OfferDetailUiState())
    val uiState = mutableUiState.asStateFlow()

    private val authLiveData = authService.authLiveData

    private val authObserver = object : Observer<AuthSession?> {
        // A null session stores an empty token rather than null.
        override fun onChanged(value: AuthSession?) {
            mutableUiState.value = uiState.value.copy(
                authToken = value?.token() ?: ""
            )
        }
    }

    /**
     * Set only in init from the saved handle. It stays null on multi-offer screens, where the
     * id-gated events below then do nothing.
     */
    var offerTransactionId: Int? = null
        private set

    init {
        // observeForever ignores lifecycle, so the observer stays registered until onCleared
        // removes it.
        authLiveData.observeForever(authObserver)

        val screenType: Int? = handle["screenTypeArgument"]
        // A missing or unmatched screen type falls back to OFFER_DETAIL; for example, no saved
        // value gives the detail screen.
        val screen = OfferDetailScreenEnum.values().find { screenType != null && it.type == screenType } ?: OfferDetailScreenEnum.OFFER_DETAIL;
        when (screen) {
            OfferDetailScreenEnum.OFFER_DETAIL,
            OfferDetailScreenEnum.CONVERSATION -> {
                val id: Int? = handle["offerTransactionId"]
                // A value of -1 is treated like a missing id: nothing loads and offerTransactionId
                // stays null, but the screen and conversation flag are still set.
                if(id != null && id != -1) {
                    offerTransactionId = id
                    viewModelScope.launch {
                        loadOfferDetail(id)
                    }
                }
                mutableUiState.value = uiState.value.copy(
                    isConversationEnabled = featureFlags.isEnabled("offer-conversation-mobile"),
                    screen = screen
                )
            }
            else -> {
                // The price may be null; it is passed as is to summaryFor and stored as
                // offerPrice.
                val price: String? = handle["multiOfferPrice"]
                mutableUiState.value = uiState.value.copy(
                    screen = screen,
                    isMultiOfferEnabled = featureFlags.isEnabled("android-multi-offer-feature"),
                    cartItems = multiItemOfferCartSource.cartItems.asStateFlow(),
                    offerPrice = price,
                    cartSummary = multiItemOfferCartSource.summaryFor(price)
                )
            }
        }
    }

    fun onEvent(event: OfferDetailEvent) {
        // Read once so every branch uses the same id.
        val id = offerTransactionId
        when (event) {
            is OfferDetailEvent.ChangeOffer -> viewModelScope.launch {
                updateOffer(event.value)
            }
            is OfferDetailEvent.OpenScreen -> {
                if (event.screen == OfferDetailScreenEnum.EDIT_OFFER) {
                    // Opening the edit screen marks every candidate for removal. The cart then
                    // holds a copy of the candidates.
                    for (item in multiItemOfferCartSource.candidates.value) {
                        item.editStatus = OfferDetailEditEnum.SHOW_CROSS_ICON
                    }
                    // toMutableList copies the list but not the items, so cart and candidates
                    // share objects and later in-place status changes show in both.
                    multiItemOfferCartSource.cartItems.value = multiItemOfferCartSource.candidates.value.toMutableList()
                }
                // The cart flow is rewrapped on every screen change, including screens other than
                // edit.
                mutableUiState.value = uiState.value.copy(
                    screen = event.screen,
                    cartItems = multiItemOfferCartSource.cartItems.asStateFlow()
                )
            }
            is OfferDetailEvent.Dismiss,
            OfferDetailEvent.Confirm,
            OfferDetailEvent.Save,
            OfferDetailEvent.Close ->
                if (id != null) {
                    // Reset the save progress
                    do {
                        // Retries until no other write lands between the read and compareAndSet,
                        // so a concurrent state change is not overwritten when saveProgress
                        // returns to IDLE before the event runs.
                        val oldUiState = uiState.value
                        val newUiState = oldUiState.copy(
                            saveProgress = RequestProgress.IDLE
                        )
                    } while (!mutableUiState.compareAndSet(oldUiState, newUiState))

                    // Process the event
                    viewModelScope.launch {
                        // Launched after the reset, so processing starts from IDLE progress.
                        processEvent(event, id)
                    }
                }
            OfferDetailEvent.CancelEdit ->
                mutableUiState.value = uiState.value.copy(
                    saveProgress = RequestProgress.IDLE,
                    isSaveEnabled = false
                )
            // Edit works only on the offer detail screen. The current state is kept and shows
            // refreshing while the detail reloads.
            OfferDetailEvent.Edit -> if (uiState.value.screen == OfferDetailScreenEnum.OFFER_DETAIL) {
                // Only isRefreshing changes; isEditMode is copied from its current value.
                mutableUiState.value = uiState.value.copy(
                    isRefreshing = true,
                    isEditMode = uiState.value.isEditMode,
                )
                if (id != null) {
                    viewModelScope.launch {
                        loadOfferDetail(id)
                    }
                }
            }
            OfferDetailEvent.LoadItems -> if (id != null) {
                loadOfferItems(id)
            }
            is OfferDetailEvent.ToggleItem -> {
                // The item is looked up by itemId in the current cart, then located in candidates
                // by equality; if the cart has no such id, nothing changes. A status of
                // SHOW_ADD_ICON becomes SHOW_CROSS_ICON, and any other status becomes
                // SHOW_ADD_ICON.
                uiState.value.cartItems.value.firstOrNull { it.itemId == event.item.itemId }?.let { item ->
                    val index = multiItemOfferCartSource.candidates.value.indexOf(item)
                    (multiItemOfferCartSource.candidates.value as MutableList)[index] = item.copy (
                        editStatus = if (item.editStatus == OfferDetailEditEnum.SHOW_ADD_ICON)
                            OfferDetailEditEnum.SHOW_CROSS_ICON
                        else
                            OfferDetailEditEnum.SHOW_ADD_ICON
                    )
                    // Candidates are the source of truth; the cart gets a fresh copy so its flow
                    // holds the updated list.
                    multiItemOfferCartSource.cartItems.value = multiItemOfferCartSource.candidates.value.toMutableList()
                    mutableUiState.value = uiState.value.copy(
                        cartItems = multiItemOfferCartSource.cartItems.asStateFlow()
                    )
                }
            }
            is OfferDetailEvent.RemoveSelected -> {
                (multiItemOfferCartSource.candidates.value as MutableList).removeIf { item -> item.editStatus == OfferDetailEditEnum.SHOW_CROSS_ICON }
                // Items marked SHOW_CROSS_ICON are already gone from candidates before this copy,
                // and the screen returns to EDIT_OFFER.
                multiItemOfferCartSource.cartItems.value = multiItemOfferCartSource.candidates.value.toMutableList()
                mutableUiState.value = uiState.value.copy(
                    screen = OfferDetailScreenEnum.EDIT_OFFER,
                    cartItems = multiItemOfferCartSource.cartItems.asStateFlow()
                )
            }
            OfferDetailEvent.ClearSelection -> {
                // Only the cart is emptied; candidates keep their items, so the next toggle or
                // removal refills the cart from them.
                multiItemOfferCartSource.cartItems.value = mutableListOf()
            }
        }
    }

    override fun onCleared() {
        // Pairs with observeForever in init; without it the observer would outlive this model.
        authLiveData.removeObserver(authObserver)
        super.onCleared()
    }

    fun loadOfferItems(transactionId: Int) {
        // An empty nextPageToken means there is no further page, so nothing loads. The token must
        // parse as an Int.
        if (uiState.value.nextPageToken.length > 0) {
            viewModelScope.launch {
                offerService.getOfferItems(
                    OfferItemRequest(
                        pageToken = uiState.value.nextPageToken.toInt(),
                        offerId = transactionId,
                    )
                ).collect { response ->
                    when (response) {
                        is Response.Success -> {
                            val offerItems = uiState.value.offerItems
                            val items = response.data?.items ?: emptyList()
                            // Existing items come first, then new ones, with duplicates dropped by
                            // equality. Existing [A, B, C] plus new [C, D] gives [A, B, C, D].
                            val list = offerItems.union(items).toList()
                            // A missing page token stores "", which stops later loads. Non-success
                            // responses change nothing, so itemsProgress is set only on success.
                            mutableUiState.value = uiState.value.copy(
                                itemsProgress = RequestProgress.COMPLETE,
                                offerItems = list,
                                nextPageToken = response.data?.nextPageToken ?: "",
                                totalItems = response.data?.totalItems ?: 0
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }

}
