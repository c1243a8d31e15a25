/*
 * Holds the notification settings screen state and hands each piece of work to a suspend extension
 * job defined beside it. Construction starts observeSettings at once, so user details keep flowing
 * into stateFlow for the life of the ViewModel. Each event from onEvent then runs in a coroutine
 * of its own. All the jobs write through the one MutableStateFlow with update, which applies each
 * change against the latest value.
 */
package notificationsettings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.action.NotificationSettingsChanged
import authentication.repository.UserRepository
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import core.local.LocalDataSource
import core.network.RemoteService
import events.NotificationEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import notificationsettings.model.SettingsPatch
import search.repository.RecentSearchRepository

class NotificationSettingsViewModel(
    val userRepository: UserRepository,
    val remoteService: RemoteService,
    val localDataSource: LocalDataSource,
    val database: RecentSearchRepository,
) : ViewModel() {

    /**
     * Starts with both progress fields IDLE and no user, and stays so until the first response
     * arrives.
     */
    val stateFlow =
        MutableStateFlow(
            NotificationSettingsState(
                listProgress = RequestProgress.IDLE,
                userModel = null,
                operationProgress = RequestProgress.IDLE,
                isRefreshing = false,
                confirmationDialog = null
            )
        )

    val state: StateFlow<NotificationSettingsState?> = stateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            observeSettings()
        }
    }

    /**
     * A turned switch stores the new settings; a confirmed option clears what it names.
     */
    fun onEvent(event: Any) {
        // Each event gets its own coroutine, so a slow update does not hold back a clear, and
        // their state writes may interleave.
        viewModelScope.launch {
            // An event matching no branch does nothing.
            when (event) {
                is NotificationSettingsChanged -> updateSettings(SettingsPatch(event.settings))
                NotificationEvent.ClearRecentlyViewed -> clearSettings()
                NotificationEvent.ClearRecentSearch -> loadSettings()
            }
        }
    }
}
