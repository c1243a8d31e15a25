/*
 * Immutable snapshot of a follow request: its progress, result, error flags, notification state
 * and whether a player or team can be followed. Updates are made with copy.
 */
package app.following

import app.error.FollowingError
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.following.model.FollowResult

data class FollowingState(
    val progress: RequestProgress,
    val following: FollowResult?,
    val toggleNotificationError: Boolean,
    val error: FollowingError?,
    val notificationState: NotificationState,
    val canFollowPlayer: Boolean,
    val canFollowTeam: Boolean
)
