package app.viewmodel2

import app.account.User

/**
 * Immutable snapshot of the dashboard screen; every change is made through copy().
 */
data class DashboardState(
    val currentUser: User?,
    val signOutState: SignOutState,
    val fundsSummaryState: FundsSummaryState,
    val isRefreshing: Boolean,
    val showSalesHistory: Boolean,
    val showPurchaseHistory: Boolean,
    val salesHistoryList: List<Any>,
    val purchaseHistoryList: List<Any>,
)
