/*
 * Wraps three CollectiblesApi calls, each in responseFlow, so callers get a Flow of Response
 * instead of a bare result; the repository itself keeps no state between calls.
 */
package followdata

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.core.model.responseFlow
import com.galvatia.checkoutmycollectibles.following.model.FollowNotificationRequest
import com.galvatia.checkoutmycollectibles.following.model.FollowResult
import com.galvatia.checkoutmycollectibles.following.model.GetFollowParameters
import kotlinx.coroutines.flow.Flow

/**
 * The user's follows: each call emits Loading, then Success or Error with the failure's message.
 */
class FollowRepository(private val api: CollectiblesApi) {

    /**
     * The parameters reach the api as the map that toMap builds from them.
     */
    fun getFollows(parameters: GetFollowParameters): Flow<Response<FollowResult>> =
        responseFlow { api.getFollows(parameters.toMap()) }

    /**
     * active is sent as the new notification state; ToggleNotificationsBlock passes the opposite
     * of the follow's current one.
     */
    fun setNotifications(followId: Int, active: Boolean): Flow<Response<Unit>> =
        responseFlow { api.updateFollow(followId, FollowNotificationRequest(active)) }

    /**
     * Only the follow's id is sent.
     */
    fun unfollow(followId: Int): Flow<Response<Unit>> = responseFlow { api.unfollow(followId) }
}
