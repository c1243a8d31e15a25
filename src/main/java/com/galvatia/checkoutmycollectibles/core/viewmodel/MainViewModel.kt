/*
 * Holds the main screen state (current tab and notification count) and serves as a
 * NotificationSource by deriving a TabSelection flow from that state. A signed-in observer
 * launches AuthenticatedBlock whenever the session is true, and onCleared unregisters it. onAction
 * switches tabs directly or launches ProcessBlock with the action's value.
 */
package com.galvatia.checkoutmycollectibles.core.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.TabSelection
import app.notifications.NotificationSource
import app.notifications.events.NotificationEvent
import apppreferences.AppPreferences
import authservice.AuthService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mainaction.MainAction
import maintasks.AuthenticatedBlock
import maintasks.ProcessBlock
import mainui.MainUiState
import sessiondata.SessionRepository

class MainViewModel(
    authService: AuthService,
    val preferences: AppPreferences,
    val sessionRepository: SessionRepository
) : ViewModel(), NotificationSource {

    val state: MutableStateFlow<MainUiState> = MutableStateFlow(MainUiState())

    val uiState: StateFlow<MainUiState> = state.asStateFlow()

    /**
     * Eager sharing starts mapping immediately, and the initial value comes from the current
     * count, so collectors always see a value; for example, a count of 3 yields TabSelection(3)
     * before anything changes.
     */
    override val flow: StateFlow<TabSelection> = state
        .map { TabSelection(it.notificationCount) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, TabSelection(state.value.notificationCount))

    /**
     * Kept so onCleared can remove the observer from this LiveData.
     */
    private val signedIn = authService.signedIn

    private val sessionObserver: Observer<Boolean>

    init {

        // Runs for every true value, including one delivered at registration, so
        // AuthenticatedBlock may be launched more than once.
        sessionObserver = Observer<Boolean> { session ->

            if (session) {

                viewModelScope.launch(block = AuthenticatedBlock(this, null))

            }

        }

        authService.signedIn.observeForever(sessionObserver)

    }

    override fun onCleared() {

        signedIn.removeObserver(sessionObserver)

        super.onCleared()

    }

    override fun onEvent(event: NotificationEvent) {

        // The count replaces the previous one instead of being added to it.
        state.value = state.value.copy(notificationCount = event.count)

    }

    fun onAction(action: MainAction) {

        when (action) {

            is MainAction.SelectTab -> {

                state.value = state.value.copy(currentTab = action.tab)

            }

            is MainAction.Process -> {

                viewModelScope.launch(block = ProcessBlock(this, action.value, null))

            }

        }

    }

}
