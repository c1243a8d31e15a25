/*
 * Runs a ToggleNotifications action as a coroutine block, handing the repository's flow to
 * applyFollowChange, which shows its progress and reloads the list on success.
 */
package followingtasks

import com.galvatia.checkoutmycollectibles.following.viewmodel.FollowingViewModel
import followingaction.FollowingAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Switches the notifications of the action's follow to the other state.
 */
class ToggleNotificationsBlock(
    private val model: FollowingViewModel,
    private val action: FollowingAction.ToggleNotifications,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val follow = action.follow
        // notificationsActive is negated here, so the request carries the state the switch moves
        // to.
        model.applyFollowChange(model.followRepository.setNotifications(follow.followId, !follow.notificationsActive))
    }
}
