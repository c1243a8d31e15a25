/*
 * Drives the dashboard screen by holding one DashboardState in a MutableStateFlow, exposing it
 * read-only and filling it from three repositories. Construction registers an account listener,
 * reads two feature flags and starts the first loads. After that, each account change sets the
 * user and reloads funds and both histories. Each load collects a repository flow in
 * viewModelScope into an updater that is handed this view model. onCleared removes the listener
 * that init added.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adapter.DelegatingAdapter
import app.auth.AccountHolder
import app.auth.AuthInterceptor
import app.funds.FundsSummaryRepository
import app.history.HistoryRepository
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryRequest
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DashboardViewModel(
    val authService: AuthInterceptor,
    private val fundsSummaryRepository: FundsSummaryRepository,
    private val salesHistoryRepository: HistoryRepository,
    private val purchaseHistoryRepository: HistoryRepository,
    featureFlags: DelegatingAdapter,
) : ViewModel() {

    /**
     * Starts with no user, an idle sign-out, empty lists and both history sections hidden until
     * init reads the flags.
     */
    @JvmField val mutableState = MutableStateFlow(
        DashboardState(
            currentUser = null,
            signOutState = SignOutState(RequestProgress.IDLE, null),
            fundsSummaryState = FundsSummaryState(),
            isRefreshing = false,
            showSalesHistory = false,
            showPurchaseHistory = false,
            salesHistoryList = emptyList(),
            purchaseHistoryList = emptyList(),
        ),
    )
    val state: StateFlow<DashboardState> = mutableState.asStateFlow()

    /**
     * Runs on each account notification and reloads all three sources without checking the feature
     * flags.
     */
    private val authStateListener = AccountHolder.Listener {
        mutableState.update { state ->
            state.copy(currentUser = it.getCurrentUser())
        }
        loadSalesHistory()
        loadPurchaseHistory()
        loadFundsSummary()
    }

    init {
        authService.accountHolder.addListener(authStateListener)
        mutableState.value = mutableState.value.copy(
            showPurchaseHistory = featureFlags.getBooleanFeature("purchase-history"),
            showSalesHistory = featureFlags.getBooleanFeature("sales-history"),
        )
        // Within this class only the listener sets currentUser, so funds load here only if it has
        // already fired.
        if (state.value.currentUser != null) {
            loadFundsSummary()
        }
        if (state.value.showSalesHistory) {
            loadSalesHistory()
        }
        if (state.value.showPurchaseHistory) {
            loadPurchaseHistory()
        }
    }

    override fun onCleared() {
        // Without this, the account holder would keep a reference to the cleared view model.
        authService.accountHolder.removeListener(authStateListener)
    }

    /**
     * Each call starts another collector, and earlier ones keep running until viewModelScope is
     * cancelled on clear.
     */
    fun loadFundsSummary() {
        viewModelScope.launch {
            fundsSummaryRepository.fetch("").collect(FundsSummaryUpdater(this@DashboardViewModel))
        }
    }

    fun loadSalesHistory() {
        viewModelScope.launch {
            salesHistoryRepository.fetch(
                SalesHistoryRequest(1, 5)
            ).collect(SalesHistoryUpdater(this@DashboardViewModel))
        }
    }

    fun loadPurchaseHistory() {
        viewModelScope.launch {
            purchaseHistoryRepository.fetch(
                PurchaseHistoryRequest(1, 5)
            ).collect(PurchaseHistoryUpdater(this@DashboardViewModel))
        }
    }
}
