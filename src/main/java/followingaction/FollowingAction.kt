package followingaction

import com.galvatia.checkoutmycollectibles.following.model.Follow

/**
 * What the following list asks of its view model.
 */
sealed class FollowingAction {
    /**
     * Switch the notifications of follow to the other state.
     */
    data class ToggleNotifications(val follow: Follow) : FollowingAction()

    data class Unfollow(val follow: Follow) : FollowingAction()
}
