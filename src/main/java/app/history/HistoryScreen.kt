package app.history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ActionCallback
import app.actions.ScreenContentLambda
import app.compose.items.ScreenHandler
import app.navigation.routes.ItemDetailDestination
import app.navigator.AppNavigator
import app.purchasehistory.PurchaseHistoryViewModel
import app.ui.support.ComposeHelpers
import paging.LoadMoreEffect
import refresh.PullToRefreshContainer
import salesui.SalesHistoryViewModel

/**
 * The sales-history route (TH2): ScreenContentLambda's case 1 (title, back, error, the list through d0_2.m) over the
 * user's sales from its view model in the app graph.
 */
@Composable
fun SalesHistoryRoute(owner: ViewModelStoreOwner, navigator: AppNavigator) {
    val viewModel: SalesHistoryViewModel = viewModel(owner, factory = ComposeHelpers.createViewModelFactory(owner, currentComposer))
    val state by viewModel.stateFlow.collectAsState()
    val onEvent = ActionCallback(1, viewModel)
    // ActionCallback is also a Function0, so Kotlin's casts to (Any?) -> Any? refuse it: it is handed on in a lambda.
    val onSalesEvent = { event: Any? -> onEvent(event) }
    ScreenContentLambda(
        { AppNavigator.navigateBack(navigator) }, state, onSalesEvent, { _: Any?, _: Any? -> }, { itemId: Any? -> openItem(navigator, itemId) }, onSalesEvent, 1,
    ).invoke(Y.q_2.wrap(currentComposer), 0)
}

/**
 * The purchase-history route (TH1): ScreenContentLambda's last case (title, back, error, PurchaseHistoryContent) over
 * the user's purchases from its view model in the app graph.
 */
@Composable
fun PurchaseHistoryRoute(owner: ViewModelStoreOwner, navigator: AppNavigator) {
    val viewModel: PurchaseHistoryViewModel = viewModel(owner, factory = ComposeHelpers.createViewModelFactory(owner, currentComposer))
    val state by viewModel.stateFlow.collectAsState()
    // ActionCallback's kinds without a branch of their own handle the purchase history.
    val onEvent = ActionCallback(14, viewModel)
    val onPurchaseEvent = { event: Any? -> onEvent(event) }
    ScreenContentLambda(
        { AppNavigator.navigateBack(navigator) }, state, onPurchaseEvent, { _: Any?, _: Any? -> }, { itemId: Any? -> openItem(navigator, itemId) }, onPurchaseEvent, 4,
    ).invoke(Y.q_2.wrap(currentComposer), 0)
}

/** Opens a sale's or purchase's item in its detail. */
fun openItem(navigator: AppNavigator, itemId: Any?) = navigator.navigate(ItemDetailDestination(null, null, itemId as Int, 3))

/**
 * A history list (the sales and purchase history contents): the rows that [rows] lays out in a lazy list (with their
 * status row while loading) under pull to refresh; the next page is asked for once the last row shows.
 */
@Composable
fun HistoryList(refreshing: Boolean, onRefresh: () -> Unit, onLoadMore: () -> Unit, rows: ScreenHandler) {
    PullToRefreshContainer(refreshing, onRefresh) {
        val listState = rememberLazyListState()
        LazyColumn(Modifier.fillMaxSize(), listState) { rows(G.i_2(this)) }
        LoadMoreEffect(listState, 1, onLoadMore)
    }
}
