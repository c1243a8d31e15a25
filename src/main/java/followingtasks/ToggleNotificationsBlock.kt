package followingtasks

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.following.viewmodel.FollowingViewModel
import followingaction.FollowingAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Switches the notifications of the action's follow and reloads the list once that succeeded.
 */
class ToggleNotificationsBlock(
    private val model: FollowingViewModel,
    private val action: FollowingAction.ToggleNotifications,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val follow = action.follow
        model.followRepository.setNotifications(follow.followId, !follow.notificationsActive).collect { response ->
            when (response) {
                is Response.Loading -> model.state.update { it.copy(progress = RequestProgress.IN_PROGRESS) }
                is Response.Error -> model.state.update { it.copy(progress = RequestProgress.ERROR) }
                is Response.Success -> model.loadFollowedItems()
            }
        }
    }
}
