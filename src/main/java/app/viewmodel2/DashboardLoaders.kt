package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The loads the dashboard's refresh (LambdaDispatcher kind 15) launches in the view model's scope, each the view
// model's own load.

/** Loads the funds summary again (DashboardViewModel.loadFundsSummary). */
class FundsSummaryLoader(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadFundsSummary()
}

/** Loads the newest sales again (DashboardViewModel.loadSalesHistory). */
class SalesHistoryLoader(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSalesHistory()
}

/** Loads the newest purchases again (DashboardViewModel.loadPurchaseHistory). */
class PurchaseHistoryLoader(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPurchaseHistory()
}
