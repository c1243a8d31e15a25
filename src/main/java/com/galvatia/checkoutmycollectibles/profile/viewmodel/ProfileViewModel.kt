/*
 * Holds the profile screen's state in one MutableStateFlow, exposed read-only as uiStateFlow, and
 * updates it from ProfileEvent values and from auth changes. On creation it registers an auth
 * observer, copies five feature flags into the state and, if sales history is enabled, starts a
 * profile load. onEvent dispatches events, and the refresh and funds paths go through
 * loadFundsSummary, whose collector writes balance results back into the same state. Because
 * several writers touch uiState, updates that span several fields use compareAndSet loops.
 */
package com.galvatia.checkoutmycollectibles.profile.viewmodel

import account.User

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import auth.AuthService

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.microsoft.appcenter.analytics.Analytics

import events.ProfileEvent

import features.FeatureFlags

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import services.FundsSummaryService
import services.ProfileService
import services.WalletService

import settings.SettingsStore

import state.FundsSummaryState
import state.ProfileUiState

class ProfileViewModel(
    val authService: AuthService,
    val profileService: ProfileService,
    val walletService: WalletService,
    val fundsSummaryService: FundsSummaryService,
    val settingsStore: SettingsStore,
    featureFlags: FeatureFlags,
) : ViewModel() {
    /**
     * All screen state lives here, and collectors such as FundsSummaryCollector write to it
     * directly, which is why it is public and mutable.
     */
    val uiState = MutableStateFlow(ProfileUiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Stores the latest user as authState, which loadFundsSummary checks before it starts any
     * request.
     */
    val authListener = object : Observer<User> {
        override fun onChanged(value: User) {
            uiState.value = uiState.value.copy(authState = value)
        }
    }

    init {
        // observeForever is not tied to a lifecycle, so the observer stays registered until
        // onCleared removes it; without that removal, authService.user would keep this ViewModel
        // reachable.
        authService.user.observeForever(authListener)
        val followPlayer = featureFlags.isEnabled("follow-players")
        val followTeams = featureFlags.isEnabled("follow-teams")
        val purchaseHistory = featureFlags.isEnabled("purchase-history")
        val salesHistory = featureFlags.isEnabled("sales-history")
        val braintreePayment = featureFlags.isEnabled("braintree-payment-feature")
        // The flags are read only once, at construction, so a later flag change does not reach
        // this state.
        uiState.value =
            uiState.value.copy(
                isFollowPlayerFeatureAvailable = followPlayer,
                isFollowTeamFeatureAvailable = followTeams,
                isPurchaseHistoryFeatureAvailable = purchaseHistory,
                isSalesHistoryFeatureAvailable = salesHistory,
                isBraintreePaymentFeatureAvailable = braintreePayment
            )
        // Reads the value written just above, so the profile load starts only when the
        // sales-history flag is on.
        if (uiStateFlow.value.isSalesHistoryFeatureAvailable) {
            viewModelScope.launch {
                loadProfile()
            }
        }
    }
    override fun onCleared() {
        authService.user.removeObserver(authListener)
    }

    /**
     * Event types not matched here fall through to the else branch and are ignored.
     */
    fun onEvent(event: ProfileEvent) {
        when {
            event is ProfileEvent.AuthRequest -> {
                val authFlow = authService.authFlow()
                viewModelScope.launch {
                    handleAuthFlow(authFlow, event.data)
                }
            }
            event is ProfileEvent.OpenDashboard -> {
                Analytics.trackEvent(
                    "WebLaunch",
                    mapOf(Pair("destination", "Dashboard"))
                )
            }
            // Marks actionState IN_PROGRESS and clears its message. The launch and return run only
            // after compareAndSet succeeds, so the refresh starts once, even if the loop had to
            // retry.
            event is ProfileEvent.Submit -> {
                while (true) {
                    val oldState = uiState.value
                    if (uiState.compareAndSet(
                            oldState,
                            oldState.copy(
                                actionState = oldState.actionState.copy(
                                    progress = RequestProgress.IN_PROGRESS,
                                    message = ""
                                )
                            )
                        )
                    ) {
                        viewModelScope.launch {
                            refreshProfile()
                        }
                        return
                    }
                }
            }
            event is ProfileEvent.Save -> {
                viewModelScope.launch {
                    saveProfile()
                }
            }

            event is ProfileEvent.LoadFunds -> {
                loadFundsSummary()
            }

            // Refresh is matched by equality rather than by type. It resets balanceState to a
            // fresh FundsSummaryState and sets shouldLoadBalance before reloading, and
            // FundsSummaryCollector keeps that flag through Loading and clears it once the request
            // ends.
            event == ProfileEvent.Refresh -> {
                while (true) {
                    val oldState = uiState.value
                    if (uiState.compareAndSet(
                            oldState,
                            oldState.copy(
                                balanceState = FundsSummaryState(),
                                shouldLoadBalance = true
                            )
                        )
                    ) {
                        loadFundsSummary()
                        if (uiStateFlow.value.isSalesHistoryFeatureAvailable) {
                            viewModelScope.launch {
                                loadProfile()
                            }
                        }
                        break
                    }
                }
            }

            else -> Unit
        }
    }

    private suspend fun handleAuthFlow(authFlow: Flow<*>, data: Any?) {
    }

    private suspend fun saveProfile() {
    }

    private suspend fun refreshProfile() {
    }

    private suspend fun loadProfile() {

    }

    /**
     * Each call starts a new collection with its own FundsSummaryCollector. While authState is
     * null nothing is launched, so after a Refresh the balance stays a fresh FundsSummaryState
     * with shouldLoadBalance still true.
     */
    fun loadFundsSummary() {
        if (uiStateFlow.value.authState != null) {
            viewModelScope.launch {
                fundsSummaryService.getFundsSummary("")
                    .collect(FundsSummaryCollector(this@ProfileViewModel))
            }
        }
    }

}
