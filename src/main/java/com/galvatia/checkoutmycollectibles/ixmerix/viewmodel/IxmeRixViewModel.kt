/*
 * Holds the state of the offer screens and turns UI events into offer loads and cart calls. Init
 * picks the screen from saved state, adds the multi-offer flag and cart data, and loads only for
 * the active screen. Each load cancels the job before it and collects the repository flow into
 * ResponseCollector, which writes into uiState. Because that collector appends new items to the
 * shown offers, Refresh and ScreenSwitch clear the list and replace the request first. PageSubmit
 * only changes the page number.
 */
package com.galvatia.checkoutmycollectibles.ixmerix.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import offerstate.OfferHistoryUiState
import offercart.MultiItemOfferCartSource
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRixRequest
import offersource.IxmeRixSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import featureflags.FeatureFlags
import nl.k_2
import offerrepository.OfferHistoryRepository
import offerevent.OfferHistoryEvent

class IxmeRixViewModel(
    private val repository: OfferHistoryRepository,
    private val flags: FeatureFlags,
    private val cartSource: MultiItemOfferCartSource,
    private val historySource: IxmeRixSource,
    savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * Internal so that ResponseCollector can write load results into it; observers get the
     * read-only uiStateFlow.
     */
    internal val uiState = MutableStateFlow(OfferHistoryUiState())
    /**
     * Keeps the running load so that the next load or onCleared can cancel it, which keeps at most
     * one collection running.
     */
    private var loadJob: Job? = null
    val uiStateFlow = uiState.asStateFlow()

    /**
     * The current query; events copy or replace it before calling loadIxmeRix, and the launched
     * job reads it from there.
     */
    private var request = IxmeRixRequest(active = true)

    init {
        // Any value other than the draft resource, including a missing key, falls back to ACTIVE,
        // so HISTORY is never chosen here.
        val screen = when (savedStateHandle.get<Int>("screenType")) {
            OfferScreenEnum.DRAFT.res -> OfferScreenEnum.DRAFT
            else -> OfferScreenEnum.ACTIVE
        }

        uiState.update { state -> state.copy(
            screen = screen,
            multiItemOfferEnabled = flags.isEnabled("android-multi-offer-feature"),
            searchResults = cartSource.countFlow.asStateFlow(),
            cartItems = cartSource.cartItems(null)
        ) }

        // The first load uses the default request for active offers and runs only when the
        // screen chosen above loads offers.
        if (screen == OfferScreenEnum.ACTIVE) {
            loadIxmeRix()
        }
    }

    override fun onCleared() {
        loadJob?.cancel()
    }

    fun onEvent(event: OfferHistoryEvent) {
        when (event) {
            OfferHistoryEvent.PageSubmit -> {
                // An empty token means there is no further page, so the event does nothing; for a
                // token "2" the request keeps its active flag, gets page 2, and the collector
                // appends page 2 after the shown offers.
                if (uiStateFlow.value.nextPageToken.isNotEmpty()) {
                    request = request.copy(
                        page = uiStateFlow.value.nextPageToken.toInt()
                    )
                    loadIxmeRix()
                }
            }

            is OfferHistoryEvent.Refresh -> {
                // A refresh on the draft screen is ignored.
                when (val screen = uiStateFlow.value.screen) {
                    OfferScreenEnum.ACTIVE, OfferScreenEnum.HISTORY -> {
                        // Resets every field to its default except the screen, the multi-offer
                        // flag, the search results and the cart items, so the offers list
                        // is empty before the reload adds its results.
                        uiState.update { state -> (OfferHistoryUiState())
                            .copy(
                            isRefreshing = event.isRefreshing,
                            screen = screen,
                            multiItemOfferEnabled = state.multiItemOfferEnabled,
                            searchResults = state.searchResults,
                            cartItems = state.cartItems
                        ) }
                        // A new request rather than a copy, so the page number falls back to its
                        // default and the reload starts from the first page.
                        request = IxmeRixRequest(
                            active = uiStateFlow.value.screen == OfferScreenEnum.ACTIVE
                        )
                        loadIxmeRix()
                    }
                    else -> {}
                }
            }

            is OfferHistoryEvent.ScreenSwitch -> {
                val screen = event.screen

                // The offers are cleared before the new load because the collector appends to
                // whatever list is there.
                uiState.update { state -> state.copy(
                    screen = screen,
                    offers = emptyList()
                ) }

                request = IxmeRixRequest(
                    active = screen == OfferScreenEnum.ACTIVE
                )

                // Switching to the draft screen only clears the list and sets the request; nothing
                // is loaded.
                when (screen) {
                    OfferScreenEnum.ACTIVE, OfferScreenEnum.HISTORY -> {
                        loadIxmeRix()
                    }
                    else -> {}
                }
            }

            is OfferHistoryEvent.AddAllToCart -> {
                // Adds to the cart only when the cached search results are not empty and
                // k_2.U0(event.results) is not null; otherwise the event does nothing.
                val results = uiStateFlow.value.searchResults.value.takeIf {
                    it.isNotEmpty() && k_2.U0(event.results) != null
                }

                results?.let {
                    val itemIds = results.map { it.itemId }
                    viewModelScope.launch {
                        cartSource.addAllToCart(
                            event.itemBlankSet,
                            event.multiItemOfferId.ifEmpty {
                                event.itemBlankSet.map { it.offeredItemId }
                            },
                            itemIds,
                            event.matchId
                        )
                    }
                }
            }

            // Gets the cart items again by calling cartItems(null), the same call init uses.
            OfferHistoryEvent.ClearCart -> {
                uiState.update { state -> state.copy(
                    cartItems = cartSource.cartItems(null)
                ) }
            }
        }
    }

    private fun loadIxmeRix() {
        // Cancelling first stops an older request from writing its results after those of the
        // newer one.
        loadJob?.cancel()

        loadJob = viewModelScope.launch {
            repository.getIxmeRix(request).collect(ResponseCollector(this@IxmeRixViewModel))
        }
    }
}
