/*
 * Loads every followed item when the view model is created and stores the follow-players and
 * follow-teams flags read from resources. Loading goes through the repository flow, and
 * FollowResponseCollector writes each response into the shared state. Notification toggles and
 * unfollows each run in their own coroutine on the view model scope.
 */
package com.galvatia.checkoutmycollectibles.following.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appresources.AppResources
import com.galvatia.checkoutmycollectibles.following.model.GetFollowParameters
import followdata.FollowRepository
import followdata.PlayerRepository
import followdata.TeamRepository
import followingaction.FollowingAction
import followingtasks.ToggleNotificationsBlock
import followingtasks.UnfollowBlock
import followingui.FollowingUiState
import followtype.FollowType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FollowingViewModel(
    val followRepository: FollowRepository,
    val playerRepository: PlayerRepository,
    val teamRepository: TeamRepository,
    resources: AppResources,
) : ViewModel() {

    val state: MutableStateFlow<FollowingUiState> = MutableStateFlow(FollowingUiState())

    val uiState: StateFlow<FollowingUiState> = state.asStateFlow()

    init {

        // Starts the first load before the flags below are copied into the state.
        loadFollowedItems()

        state.value =
            state.value.copy(
                followPlayersEnabled = resources.getBoolean("follow-players"),
                followTeamsEnabled = resources.getBoolean("follow-teams")
            )

    }

    /**
     * Each action launches its own coroutine, so repeated actions can run at the same time.
     */
    fun onEvent(action: FollowingAction) {

        when (action) {

            is FollowingAction.ToggleNotifications -> {

                viewModelScope.launch(block = ToggleNotificationsBlock(this, action, null))

            }

            is FollowingAction.Unfollow -> {

                viewModelScope.launch(block = UnfollowBlock(this, action, null))

            }

        }

    }

    /**
     * Each call starts a new collection, and an earlier one is not cancelled.
     */
    fun loadFollowedItems() {

        viewModelScope.launch {

            // Asks for all follow types with no sort order.
            val response =
                followRepository.getFollows(
                    GetFollowParameters(
                        filter = FollowType.All,
                        sort = null
                    )
                )

            // Collection lasts as long as the repository flow keeps emitting or until the view
            // model scope is cancelled.
            response.collect(FollowResponseCollector(this@FollowingViewModel))

        }

    }

}
