package followingui

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.following.model.FollowResult

/**
 * The user's follows, the progress of their last load, the notification flags and which kinds of
 * follow the feature flags allow.
 */
data class FollowingUiState(
    val progress: RequestProgress = RequestProgress.IDLE,
    val result: FollowResult? = null,
    val notifications: NotificationState = NotificationState(active = null, error = null),
    val followPlayersEnabled: Boolean = false,
    val followTeamsEnabled: Boolean = false,
)
