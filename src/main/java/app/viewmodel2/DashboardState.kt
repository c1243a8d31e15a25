/*
 * Immutable snapshot of the whole dashboard screen: user, sign-out and funds sub-states, a refresh
 * flag, two visibility switches and both history lists. Callers change it only by building a new
 * instance, through the data-class copy or the companion's mask-driven copy.
 */
package app.viewmodel2

import app.account.User

data class DashboardState(
    val currentUser: User?,
    val signOutState: SignOutState,
    @JvmField val fundsSummaryState: FundsSummaryState,
    val isRefreshing: Boolean,
    val showSalesHistory: Boolean,
    val showPurchaseHistory: Boolean,
    val salesHistoryList: List<Any>,
    val purchaseHistoryList: List<Any>,
) {
    companion object {
        /** copy as the compiled Java updaters call it: bit i of mask set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copy(
            state: DashboardState,
            currentUser: User?,
            signOutState: SignOutState?,
            fundsSummaryState: FundsSummaryState?,
            isRefreshing: Boolean,
            showSalesHistory: Boolean,
            showPurchaseHistory: Boolean,
            salesHistoryList: List<Any>?,
            purchaseHistoryList: List<Any>?,
            mask: Int,
        ): DashboardState {
            // Bit positions follow constructor order, so mask 9 (0b1001) keeps currentUser and
            // isRefreshing from state and takes the other six fields from the arguments.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // A nullable argument whose bit is clear is forced with !!, so passing null there
            // throws NullPointerException.
            return DashboardState(
                if (keep(0)) state.currentUser else currentUser,
                if (keep(1)) state.signOutState else signOutState!!,
                if (keep(2)) state.fundsSummaryState else fundsSummaryState!!,
                if (keep(3)) state.isRefreshing else isRefreshing,
                if (keep(4)) state.showSalesHistory else showSalesHistory,
                if (keep(5)) state.showPurchaseHistory else showPurchaseHistory,
                if (keep(6)) state.salesHistoryList else salesHistoryList!!,
                if (keep(7)) state.purchaseHistoryList else purchaseHistoryList!!,
            )
        }
    }
}
