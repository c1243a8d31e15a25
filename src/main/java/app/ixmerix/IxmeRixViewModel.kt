/*
 * Drives the offers screen by turning screen events into offer-list requests and handing each
 * result flow to a collector built with this view model. Construction reads the starting tab from
 * saved state, attaches the shared multi-offer cart, and loads the active tab at once. Paging,
 * refresh and tab changes all rewrite the private request and go through reloadOffers, which
 * cancels the previous load before starting. Offer-amount changes instead send an offer for the
 * cart items through the tracker.
 */
package app.ixmerix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.featureflag.OfferTypeHelper
import app.offer.action.OfferApiCall
import app.offercart.MultiItemOfferCartSource
import app.ixmerix.action.OfferAmountChanged
import app.ixmerix.action.OfferCloseEvent
import app.ixmerix.action.OfferInput
import app.ixmerix.action.OfferRefreshEvent
import app.ixmerix.action.OfferTypeSelected
import app.tracking.Tracker
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum.ACTIVE
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum.DRAFT
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum.HISTORY
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRixRequest
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferRequest
import kotlinx.coroutines.Job
import Rb.Y_2 as MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IxmeRixViewModel(
    private val repository: OfferApiCall,
    offerTypeHelper: OfferTypeHelper,
    @JvmField val multiItemOfferCartSource: MultiItemOfferCartSource,
    private val tracker: Tracker,
    handle: SavedStateHandle,
) : ViewModel() {
    private var fetchJob: Job? = null
    /**
     * Writable state; stateHolder is its read-only view, so a write here shows through stateHolder
     * on the very next read.
     */
    @JvmField val state: MutableStateFlow<IxmeRixState> = MutableStateFlow(IxmeRixState())

    @JvmField val stateHolder = state.asStateFlow()
    private var request = IxmeRixRequest(isActive = true)

    init {
        // A missing or unknown value falls back to ACTIVE, because get returns null for an absent
        // key and null never equals DRAFT.res.
        val screenType: OfferScreenEnum = handle.get<Int>("screenType").let {
            if (it == DRAFT.res) DRAFT else ACTIVE
        }

        multiItemOfferCartSource.cart.asStateFlow().let {
            // anyStrike is worked out once from the cart contents here. Later cart changes reach
            // multiOfferCart through the flow, but the code below only carries this flag forward
            // and never recomputes it.
            state.update { s ->
                val anyStrike = it.value.any { (it.strike ?: 0) > 0 }
                s.copy(
                    selectedType = screenType,
                    isMultiOfferFeature = offerTypeHelper.isEnabled("android-multi-offer-feature"),
                    multiOfferCart = it,
                    anyStrike = anyStrike,
                )
            }
        }

        // Only the active offers' screen loads offers at the start.
        if (screenType == ACTIVE) reloadOffers()
    }

    override fun onCleared() {
        fetchJob?.cancel()
    }

    fun onEvent(event: OfferInput) {
        when (event) {
            OfferCloseEvent -> {
                if (stateHolder.value.nextPageToken.isNotEmpty()) {
                    // toInt requires a decimal token, so the default "0" requests page 0. An empty
                    // token skips the load entirely.
                    request = request.copy(pageToken = stateHolder.value.nextPageToken.toInt())
                    reloadOffers()
                }
            }

            is OfferRefreshEvent -> {
                when (stateHolder.value.selectedType) {
                    ACTIVE, HISTORY -> {
                        // Refresh resets every other field to its default, including loaded offers
                        // and counts, keeping the refreshing flag, the current tab, the multi-offer
                        // flag and the cart, so the tab read on the next line is unchanged.
                        state.value = IxmeRixState().copy(
                            refreshing = event.refreshing,
                            selectedType = stateHolder.value.selectedType,
                            isMultiOfferFeature = stateHolder.value.isMultiOfferFeature,
                            multiOfferCart = stateHolder.value.multiOfferCart,
                            anyStrike = stateHolder.value.anyStrike,
                        )
                        val isFirstTab = stateHolder.value.selectedType == ACTIVE
                        // The fresh request drops any earlier page token, and HISTORY gets
                        // isActive false.
                        request = IxmeRixRequest(isActive = isFirstTab)
                        reloadOffers()
                    }

                    // Refreshing the draft tab changes nothing, not even the refreshing flag.
                    DRAFT -> {
                    }
                }
            }

            is OfferTypeSelected -> {
                // Emptying the list keeps the old tab's offers off screen while the new tab loads.
                // The draft tab stays empty because it starts no load.
                state.value = stateHolder.value.copy(offers = listOf(), selectedType = event.selectedType)
                request = IxmeRixRequest(isActive = event.selectedType == ACTIVE)
                when (event.selectedType) {
                    ACTIVE, HISTORY -> {
                        reloadOffers()
                    }

                    DRAFT -> {
                        // no-op
                    }
                }
            }

            is OfferAmountChanged -> {
                // Acts only when the cart has items and Mb.q_2.E returns non-null for the entered
                // amount; the offer then covers the id of each cart item.
                stateHolder.value.multiOfferCart.value
                    .takeIf { it.isNotEmpty() && Mb.q_2.E(event.offerAmount) != null }
                    ?.map { it.itemId }
                    ?.let {
                        // Each qualifying change launches its own coroutine outside fetchJob, so
                        // reloadOffers never cancels it and several can run at once.
                        viewModelScope.launch {
                            OfferRequest(
                                offerAmount = event.offerAmount,
                                items = it,
                            ).let {
                                tracker.call(it).collect(MakeOfferStateCollector(this@IxmeRixViewModel))
                            }
                        }
                    }
            }
        }
    }

    private fun reloadOffers() {
        // Cancelling first stops an earlier load after a quick tab switch or refresh, so results
        // for an outdated request stop being collected.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            repository
                .call(request)
                .collect(IxmeRixCollector(this@IxmeRixViewModel))
        }
    }
}
