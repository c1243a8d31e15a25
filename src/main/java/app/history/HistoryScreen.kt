package app.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ActionCallback
import app.compose.items.ScreenHandler
import app.navigation.routes.ItemDetailDestination
import app.navigation.routes.TabDestination
import app.navigator.AppNavigator
import app.purchasehistory.PurchaseHistoryViewModel
import app.ui.support.ComposeHelpers
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import errors.ErrorMessage
import paging.LoadMoreEffect
import purchaseevents.LoadMorePurchases
import purchaseevents.RefreshPurchases
import refresh.PullToRefreshContainer
import salesevents.LoadMoreSales
import salesevents.RefreshSales
import salesui.SalesHistoryViewModel

/** The sales-history route (TH2): the user's sales, ScreenHandler's list kind 0, over its view model from the app graph. */
@Composable
fun SalesHistoryRoute(owner: ViewModelStoreOwner, navigator: AppNavigator) {
    val viewModel: SalesHistoryViewModel = viewModel(owner, factory = ComposeHelpers.createViewModelFactory(owner, currentComposer))
    val state by viewModel.stateFlow.collectAsState()
    val onEvent = ActionCallback(1, viewModel)
    HistoryScreen(
        TabDestination.salesHistory.name, state.progress, state.isLoadingMore, { onEvent(RefreshSales) }, { onEvent(LoadMoreSales) }, navigator,
        ScreenHandler(state, { _: Any?, _: Any? -> }, { itemId: Any? -> openItem(navigator, itemId) }, { _: Any? -> }, 0),
    )
}

/** The purchase-history route (TH1): the user's purchases, ScreenHandler's last list kind, over its view model from the app graph. */
@Composable
fun PurchaseHistoryRoute(owner: ViewModelStoreOwner, navigator: AppNavigator) {
    val viewModel: PurchaseHistoryViewModel = viewModel(owner, factory = ComposeHelpers.createViewModelFactory(owner, currentComposer))
    val state by viewModel.stateFlow.collectAsState()
    // ActionCallback's kinds without a branch of their own handle the purchase history.
    val onEvent = ActionCallback(14, viewModel)
    HistoryScreen(
        TabDestination.purchaseHistory.name, state.progress, state.isLoadingMore, { onEvent(RefreshPurchases) }, { onEvent(LoadMorePurchases) }, navigator,
        ScreenHandler(state, { _: Any?, _: Any? -> }, { itemId: Any? -> openItem(navigator, itemId) }, { _: Any? -> }, 8),
    )
}

/** Opens a sale's or purchase's item in its detail. */
fun openItem(navigator: AppNavigator, itemId: Any?) = navigator.navigate(ItemDetailDestination(null, null, itemId as Int, 3))

/**
 * A history screen: its title beside the back arrow, then the rows that [rows] lays out in a lazy
 * list (with their status row while loading) under pull to refresh; the next page is asked for
 * once the last row shows. An error shows its message instead of the rows.
 */
@Composable
fun HistoryScreen(
    title: String,
    progress: RequestProgress,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    navigator: AppNavigator,
    rows: ScreenHandler,
) {
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ AppNavigator.navigateBack(navigator) }) { Icon(Icons.Filled.ArrowBack, null) }
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
        if (progress == RequestProgress.ERROR) {
            ErrorMessage(message = stringResource(R.string.history_error))
        } else {
            PullToRefreshContainer(refreshing, onRefresh) {
                val listState = rememberLazyListState()
                LazyColumn(Modifier.fillMaxSize(), listState) { rows(G.i_2(this)) }
                LoadMoreEffect(listState, 1, onLoadMore)
            }
        }
    }
}
