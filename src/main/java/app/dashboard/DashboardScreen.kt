package app.dashboard

import android.content.Context
import android.support.v4.media.session.SessionUiUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dashboard.events.DashboardEvent
import app.actions.LambdaDispatcher
import app.compose.items.ClickAdapter
import app.navigation.routes.Destination
import app.navigation.routes.ItemDetailDestination
import app.navigator.AppNavigator
import app.productdetail.ui.NavigationAction
import app.ui.dialogs.AboutContent
import app.ui.support.ComposeHelpers
import app.viewmodel2.DashboardState
import app.viewmodel2.DashboardViewModel
import app.viewmodel2.FundsSummaryState
import app.viewmodel2.SignOutState
import app.web.OpenUrlAction
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryItem
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryItem
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import refresh.PullToRefreshContainer

/**
 * The Dashboard route: [DashboardScreen] over the dashboard view model from the app graph. Its
 * events go to LambdaDispatcher kind 15; a row's destination opens through [navigator], a row's web
 * page as DashboardEvent.OpenUrl, a sale or purchase as its item's detail.
 */
@Composable
fun DashboardRoute(owner: ViewModelStoreOwner, navigator: AppNavigator) {
    val viewModel: DashboardViewModel = viewModel(owner, factory = ComposeHelpers.createViewModelFactory(owner, currentComposer))
    val context = LocalContext.current
    val onEvent = { event: DashboardEvent -> LambdaDispatcher(context, 15, viewModel).invoke(event); Unit }
    DashboardScreen(viewModel.state, onEvent, { action ->
        when (action) {
            is Destination -> navigator.navigate(action)
            is OpenUrlAction -> onEvent(DashboardEvent.OpenUrl(action.url))
        }
    }) { itemId -> navigator.navigate(ItemDetailDestination(null, null, itemId as Int, 3)) }
}

/**
 * The dashboard: the user and funds, or with no user the way to sign in (NavigationAction 13);
 * the newest sales and purchases where their flags are on, each with its way to the whole history
 * (NavigationAction 14 / 16); the account menu (AboutContent.java's three row groups); the
 * about block with the rate-the-app link (app.about.AboutContent kind 1). Pulling down
 * refreshes. [onAction] gets what the rows' NavigationAction
 * hands on, [onOpenItem] a sale's or purchase's item id.
 */
@Composable
fun DashboardScreen(
    stateFlow: StateFlow<DashboardState>,
    onEvent: (DashboardEvent) -> Unit,
    onAction: (Any?) -> Unit,
    onOpenItem: (Any?) -> Unit,
) {
    val state by stateFlow.collectAsState()
    PullToRefreshContainer(state.isRefreshing, { onEvent(DashboardEvent.Refresh) }, Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            val user = state.currentUser
            if (user == null) {
                Text(stringResource(R.string.dashboard_signed_out), Modifier.padding(16.dp))
                TextButton(NavigationAction(13, onAction)::invoke, Modifier.padding(horizontal = 8.dp)) {
                    Text(stringResource(R.string.dashboard_sign_in))
                }
            } else {
                Text(user.username, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
                Funds(state.fundsSummaryState)
                SignOut(state.signOutState) { onEvent(DashboardEvent.PerformAction()) }
            }
            if (state.showSalesHistory) {
                Section(R.string.dashboard_recent_sales, NavigationAction(14, onAction))
                for (sale in state.salesHistoryList.filterIsInstance<SalesHistoryItem>()) {
                    SessionUiUtils.SalesHistoryItemRow(sale, ClickAdapter(16, onOpenItem), Y.q_2.wrap(currentComposer), 0)
                }
            }
            if (state.showPurchaseHistory) {
                Section(R.string.dashboard_recent_purchases, NavigationAction(16, onAction))
                for (purchase in state.purchaseHistoryList.filterIsInstance<PurchaseHistoryItem>()) {
                    SessionUiUtils.PurchaseHistoryItemRow(purchase, ClickAdapter(16, onOpenItem), Y.q_2.wrap(currentComposer), 0)
                }
            }
            for (kind in 0..2) {
                AboutContent(kind, onAction).invoke(Y.q_2.wrap(currentComposer), 0)
            }
            // The about block: the app, its version and the rate-the-app link behind Show more.
            val aboutExpanded = remember { mutableStateOf<Any?>(false) }
            app.about.AboutContent(aboutExpanded, 1).invoke(Y.q_2.wrap(currentComposer), 0)
        }
    }
}

/** The funds summary: its three amounts once loaded, a progress indicator meanwhile, or the error. */
@Composable
private fun Funds(funds: FundsSummaryState) {
    val summary = funds.response
    when {
        funds.progress == RequestProgress.ERROR -> Text(stringResource(R.string.dashboard_funds_error), Modifier.padding(16.dp), MaterialTheme.colorScheme.error)
        summary != null -> Column(Modifier.padding(horizontal = 16.dp)) {
            Amount(R.string.dashboard_available_credit, summary.availableCredit)
            Amount(R.string.dashboard_credit_balance, summary.creditBalance)
            Amount(R.string.dashboard_pending_funds, summary.pendingFunds)
        }
        funds.progress == RequestProgress.IN_PROGRESS -> CircularProgressIndicator(Modifier.padding(16.dp))
    }
}

@Composable
private fun Amount(label: Int, amount: Double) = Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
    Text(stringResource(label), Modifier.weight(1f))
    Text(price(amount))
}

/** "$" and the amount with two decimals. */
private fun price(amount: Double): String {
    val format = NumberFormat.getNumberInstance(Locale.US)
    format.minimumFractionDigits = 2
    format.maximumFractionDigits = 2
    return "\$" + format.format(amount)
}

/** The sign-out button, with the sign-out's progress or its error. */
@Composable
private fun SignOut(signOut: SignOutState, onSignOut: () -> Unit) {
    when (signOut.progress) {
        RequestProgress.IN_PROGRESS -> CircularProgressIndicator(Modifier.padding(16.dp))
        else -> TextButton(onSignOut, Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.dashboard_sign_out)) }
    }
    signOut.errorMessage?.let { Text(it, Modifier.padding(horizontal = 16.dp), MaterialTheme.colorScheme.error) }
}

/** A section's title with the button to its whole list. */
@Composable
private fun Section(title: Int, onSeeAll: NavigationAction) =
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(title), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        TextButton(onSeeAll::invoke) { Text(stringResource(R.string.dashboard_see_all)) }
    }
