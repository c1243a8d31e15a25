package followingtasks

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.following.viewmodel.FollowingViewModel
import followingaction.FollowingAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Removes the action's follow and reloads the list once that succeeded.
 */
class UnfollowBlock(
    private val model: FollowingViewModel,
    private val action: FollowingAction.Unfollow,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.followRepository.unfollow(action.follow.followId).collect { response ->
            when (response) {
                is Response.Loading -> model.state.update { it.copy(progress = RequestProgress.IN_PROGRESS) }
                is Response.Error -> model.state.update { it.copy(progress = RequestProgress.ERROR) }
                is Response.Success -> model.loadFollowedItems()
            }
        }
    }
}
