/*
 * Implements one FlowCollector whose integer type chooses both the target's class and how each
 * emitted value is cast and applied. Type 0 writes login, authentication and activation into
 * LoginViewModel, 2 and 6 map Response states onto listing and saved-search progress, and 1, 3 and
 * 7 store the value into a holder. Type 4 registers predictive back, 5 keeps one value and aborts,
 * 8 navigates, and any other number becomes a NotificationEvent. Every branch casts with as, so a
 * mismatched target or value throws ClassCastException inside emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.login

import android.os.Build
import android.view.View
import app.back.PredictiveBackApi
import app.back.PredictiveBackHost
import app.listing.ListingViewModel
import app.navigation.ScaffoldNavState
import app.navigation.routes.Destination
import app.notifications.NotificationSource
import app.notifications.events.NotificationEvent
import app.offers.state.HomeViewModel
import app.routing.navigate
import app.savedsearches.SearchViewModel
import app.slider.SliderHolder
import app.util.Payload
import app.util.PayloadHolder
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

// Shared collector: [type] selects which target it updates and what kind of value it receives.
class ResponseCollector(
    private val type: Int,
    private val target: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val response = value as Response<*>
                val viewModel = target as LoginViewModel
                when (response) {
                    is Response.Loading -> viewModel.uiState.update {
                        it.copy(agreeTermsProgress = RequestProgress.IN_PROGRESS)
                    }
                    is Response.Success -> viewModel.uiState.update {
                        it.copy(
                            loginProgress = RequestProgress.COMPLETE,
                            agreeTermsProgress = RequestProgress.COMPLETE,
                            isUserAuthenticated = true,
                            isActivated = true
                        )
                    }
                    is Response.Error -> viewModel.uiState.update {
                        it.copy(
                            loginProgress = RequestProgress.COMPLETE,
                            agreeTermsProgress = RequestProgress.ERROR,
                            isUserAuthenticated = true,
                            isActivated = false
                        )
                    }
                }
            }
            1 -> {
                // The list is cast without checking its elements and stored as the recently viewed
                // items.
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                (target as HomeViewModel).state.update { it.copy(recentlyViewedItems = list) }
            }
            2 -> {
                val response = value as Response<*>
                val viewModel = target as ListingViewModel
                val uiState = viewModel.uiState
                // Each branch copies the current value, so Error also clears result while Success
                // keeps whatever result is already there.
                val newState = when (response) {
                    is Response.Loading -> uiState.value.copy(progress = RequestProgress.IN_PROGRESS)
                    is Response.Error -> uiState.value.copy(progress = RequestProgress.ERROR, result = null)
                    is Response.Success -> uiState.value.copy(progress = RequestProgress.COMPLETE)
                }
                uiState.value = newState
            }
            // Each emitted Float replaces the previous offset, so the last emission wins.
            3 -> (target as SliderHolder).offset.set(value as Float)
            4 -> {
                val host = target as PredictiveBackHost
                // The emitted value is never read; each emission registers the host's callback
                // again, but only on API level 34 or higher.
                if (Build.VERSION.SDK_INT >= 34) {
                    PredictiveBackApi.register(host.callback(), host.view as View)
                }
            }
            5 -> {
                // Keeps the first value and stops the collection.
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Any?>).element = value
                // The exception is built with this collector as its owner and escapes emit, ending
                // the upstream flow.
                throw AbortFlowException(this)
            }
            6 -> {
                val response = value as Response<*>
                val viewModel = target as SearchViewModel
                val uiState = viewModel.uiState
                val state = uiState.value
                val saveSearch = viewModel.uiState.value.savedSearchDrawerState
                val progress = when (response) {
                    is Response.Error -> RequestProgress.ERROR
                    is Response.Loading -> RequestProgress.IN_PROGRESS
                    is Response.Success -> {
                        // Only a successful save reloads saved suggestions; Error and Loading just
                        // set the drawer's progress.
                        viewModel.loadSavedSuggestions()
                        RequestProgress.COMPLETE
                    }
                }
                // Only the drawer's save progress changes; every other field keeps the values read above.
                uiState.value = state.copy(savedSearchDrawerState = saveSearch.copy(saveSearchProgress = progress))
            }
            // Each emission overwrites the holder's current payload with the new Payload.
            7 -> (target as PayloadHolder).current.set(value as Payload)
            8 -> {
                val destination = value as Destination
                val navState = target as ScaffoldNavState
                val route = destination.route
                // Only the destination's route is read; it is passed with the nav controller to
                // navigate.
                navigate(navState.navController, route)
            }
            else -> (target as NotificationSource).onEvent(NotificationEvent(value as Int))
        }
    }
}
