/*
 * Runs an Unfollow action as a coroutine block, passing the repository's unfollow flow to
 * applyFollowChange for progress and a reload on success.
 */
package followingtasks

import com.galvatia.checkoutmycollectibles.following.viewmodel.FollowingViewModel
import followingaction.FollowingAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the action's follow.
 */
class UnfollowBlock(
    private val model: FollowingViewModel,
    private val action: FollowingAction.Unfollow,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the follow's id goes to the request.
        model.applyFollowChange(model.followRepository.unfollow(action.follow.followId))
    }
}
