/*
 * Runs the click and event lambdas of several screens through one class whose selector picks the
 * body. Selector 1 opens the store page when a click lands on an annotated span. Selector 5 turns
 * a switch value into an Edit event for the captured handler. Selector 6 handles the saved
 * searches screen's events, either in place or by launching coroutines in the view model's scope.
 * Selector 15 does the same for the dashboard's events. Owner and capture change type by selector,
 * and each branch casts them itself.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import app.dashboard.data.DashboardFlowProducer
import app.dashboard.events.DashboardEvent
import app.navigator.AppNavigator
import app.savedsearch.events.SavedSearchesEvent
import app.savedsearch.state.SavedSearchesDeleteCoroutine
import app.savedsearch.state.SavedSearchesEditCoroutine
import app.savedsearch.state.SavedSearchesRefreshCoroutine
import app.savedsearch.state.SavedSearchesViewModel
import app.savedsearch.state.mutableState
import app.savedsearch.state.state
import app.viewmodel2.DashboardActionTask
import app.viewmodel2.DashboardViewModel
import app.viewmodel2.FundsSummaryLoader
import app.viewmodel2.FundsSummaryState
import app.viewmodel2.PurchaseHistoryLoader
import app.viewmodel2.SalesHistoryLoader
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The kinds of LambdaDispatcher (moved here from LambdaDispatcher.kt, which mixes a dozen screens' lambdas and stays
 * out of the build) that the built screens run: 1 the about block's rate-the-app link (AboutContent names it
 * LinkClickAction), 5 and 6 the saved searches' notification switch and events, 15 the dashboard's events.
 */
typealias LinkClickAction = LambdaDispatcher

// Shared lambda body; the selector picks which lambda runs.
class LambdaDispatcher(
    val owner: Any?,
    val selector: Int,
    val capture: Any?
): wa.k_2<Any?, Any?> {

/**
 * Any selector not listed, and any event a branch does not match, does nothing and returns Unit.
 */
override fun invoke(p1: Any?): Any? {
        when (selector) {
            1 -> {
                val offset = p1 as Int
                // p1 is a character offset. Any string annotation covering that single offset
                // counts, whatever its tag, so a click outside every annotated range does nothing.
                val hasMatch = (owner as AnnotatedString).getStringAnnotations(offset, offset).firstOrNull() != null
                if (hasMatch) {
                    val intent = Intent().apply {
                        this.action = Intent.ACTION_VIEW
                        // Setting the package limits the VIEW intent to that one app.
                        this.`package` = "com.android.vending"
                        this.data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.tradingapp")
                    }
                    (capture as Context).startActivity(intent)
                }
                return Unit
            }
            5 -> {
                (capture as (Any?) -> Any?).invoke(SavedSearchesEvent.Edit(owner as SavedSearch, p1 as Boolean))
                return Unit
            }
            6 -> {
                val event = p1 as SavedSearchesEvent
                if (event == SavedSearchesEvent.ClearAll) {
                    AppNavigator.navigateBack(owner as AppNavigator)
                } else if (event is SavedSearchesEvent.Delete) {
                    (capture as SavedSearchesViewModel).viewModelScope.launch(
                        block = SavedSearchesDeleteCoroutine(capture as SavedSearchesViewModel, event, null)
                    )
                } else if (event is SavedSearchesEvent.Edit) {
                    (capture as SavedSearchesViewModel).viewModelScope.launch(
                        block = SavedSearchesEditCoroutine(capture as SavedSearchesViewModel, event, null)
                    )
                } else if (event is SavedSearchesEvent.Clear) {
                    // With an empty list nothing is written. For [A, B] and an event for B, the
                    // list becomes [A, B with newResultCount 0]. If indexOf finds no equal entry,
                    // the unchanged copy is still written back.
                    val saveSearchesState = (capture as SavedSearchesViewModel).state.value.savedSearches.takeIf { it.isNotEmpty() }
                    if (saveSearchesState != null) {
                        val stateCopy = (capture as SavedSearchesViewModel).state.value
                        val copyList = saveSearchesState.toMutableList()
                        val index = copyList.indexOf(event.savedSearch)
                        if (index != -1) {
                            copyList[index] = copyList[index].copy(newResultCount = 0)
                        }
                        (capture as SavedSearchesViewModel).mutableState.value = stateCopy.copy(savedSearches = copyList)
                    }
                } else if (event == SavedSearchesEvent.Refresh) {
                    (capture as SavedSearchesViewModel).mutableState.update {
                        // The progress and refreshing flag are set through update before the
                        // refresh coroutine starts, so the screen shows the refresh at once.
                        it.copy(listProgress = RequestProgress.IDLE, isRefreshing = true)
                    }
                    (capture as SavedSearchesViewModel).viewModelScope.launch(
                        block = SavedSearchesRefreshCoroutine(capture as SavedSearchesViewModel, null)
                    )
                }
                return Unit
            }
            15 -> {
                val event = p1 as DashboardEvent
                // The event's URL string is parsed as it is and opened with a plain VIEW intent
                // from owner as the Context.
                if (event is DashboardEvent.OpenUrl) {
                    val intent = Intent("android.intent.action.VIEW").apply {
                        data = Uri.parse(event.url)
                    }
                    (owner as Context).startActivity(intent)
                } else if (event is DashboardEvent.PerformAction) {
                    // channelFlow builds a cold flow, so DashboardFlowProducer runs only when
                    // DashboardActionTask collects it, together with event.action.
                    val flow = channelFlow(block = DashboardFlowProducer((capture as DashboardViewModel).authService, null))
                    (capture as DashboardViewModel).viewModelScope.launch(
                        block = DashboardActionTask(flow, capture as DashboardViewModel, event.action, null)
                    )
                } else if (event == DashboardEvent.Refresh) {
                    (capture as DashboardViewModel).mutableState.update {
                        // The funds summary is reset to a fresh FundsSummaryState before any
                        // loader starts. With no current user no funds loader runs, and the fresh
                        // state remains.
                        it.copy(fundsSummaryState = FundsSummaryState(), isRefreshing = true)
                    }
                    if ((capture as DashboardViewModel).state.value.currentUser != null) {
                        (capture as DashboardViewModel).viewModelScope.launch(block = FundsSummaryLoader((capture as DashboardViewModel), null))
                    }
                    // Each flag is read from state.value after the update, and each loader is
                    // launched independently in viewModelScope. For example, sales shown and
                    // purchases hidden starts only SalesHistoryLoader.
                    if ((capture as DashboardViewModel).state.value.showSalesHistory) {
                        (capture as DashboardViewModel).viewModelScope.launch(block = SalesHistoryLoader((capture as DashboardViewModel), null))
                    }
                    if ((capture as DashboardViewModel).state.value.showPurchaseHistory) {
                        (capture as DashboardViewModel).viewModelScope.launch(block = PurchaseHistoryLoader((capture as DashboardViewModel), null))
                    }
                }
                return Unit
            }
        }
        return Unit
    }
}
