/*
 * Holds the follow screen's state in a StateFlow and updates it from repository flows. Loading the
 * full follow list, unfollowing and toggling notifications each launch a coroutine in
 * viewModelScope. Each of these coroutines collects the repository's flow into a collector that
 * receives this view model. Feature flags decide whether players and teams can be followed.
 */
package app.follow2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adapter.DelegatingAdapter
import app.followaction.ToggleNotificationAction
import app.followaction.UnfollowAction
import app.followdata.FollowRepository
import app.following.FollowingState
import app.following.NotificationState
import app.followtype.FollowType
import app.notification.NotificationRepository
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.following.model.GetFollowParameters
import com.galvatia.checkoutmycollectibles.following.model.NotificationToggleRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class FollowViewModel(
    val playerFollowRepository: FollowRepository,
    val teamFollowRepository: FollowRepository,
    val notificationRepository: NotificationRepository,
    features: DelegatingAdapter,
) : ViewModel() {
    /**
     * The initial state is idle, with null data and false flags; observers read it through the
     * read-only state below.
     */
    val mutableState = MutableStateFlow(
        FollowingState(
            RequestProgress.IDLE,
            null,
            false,
            null,
            NotificationState(null, null),
            false,
            false
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * The copy runs after loadFollows is launched, so it keeps any fields already set at that
     * point and changes only the two flags.
     */
    init {
        loadFollows()
        mutableState.value = mutableState.value.copy(
            canFollowPlayer = features.isEnabled("follow-players"),
            canFollowTeam = features.isEnabled("follow-teams"),
        )
    }

    /**
     * Action types other than the two handled below fall through the when and are ignored.
     */
    fun onFollowAction(action: android.support.v4.media.session.b) {

        when (action) {

            is UnfollowAction -> {
                // Unfollow goes through teamFollowRepository using the follow's id, and its
                // results are collected with case 1.
                viewModelScope.launch {
                    teamFollowRepository.execute(action.follow.followId)
                        .collect(FollowResultCollector(this@FollowViewModel, 1))
                }
            }

            is ToggleNotificationAction -> {
                // The toggle request carries the follow id and the desired enabled flag, and its
                // results are collected with case 0.
                viewModelScope.launch {
                    notificationRepository.execute(NotificationToggleRequest(action.followId, action.enabled))
                        .collect(FollowResultCollector(this@FollowViewModel, 0))
                }
            }
        }
    }

    fun loadFollows() {

        // Requests every follow type, with no further filter, through playerFollowRepository.
        viewModelScope.launch {
            playerFollowRepository.execute(GetFollowParameters(FollowType.All, null))
                .collect(FollowsCollector(this@FollowViewModel))
        }
    }
}
