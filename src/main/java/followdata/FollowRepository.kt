package followdata

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.following.model.FollowNotificationRequest
import com.galvatia.checkoutmycollectibles.following.model.FollowResult
import com.galvatia.checkoutmycollectibles.following.model.GetFollowParameters
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The user's follows: each call emits Loading, then Success or Error with the failure's message.
 */
class FollowRepository(private val api: CollectiblesApi) {

    fun getFollows(parameters: GetFollowParameters): Flow<Response<FollowResult>> =
        request { api.getFollows(parameters.toMap()) }

    fun setNotifications(followId: Int, active: Boolean): Flow<Response<Unit>> =
        request { api.updateFollow(followId, FollowNotificationRequest(active)) }

    fun unfollow(followId: Int): Flow<Response<Unit>> = request { api.unfollow(followId) }

    private fun <T> request(call: suspend () -> T): Flow<Response<T>> = flow {
        emit(Response.Loading())
        val response: Response<T> = try {
            Response.Success(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Response.Error(message = e.message)
        }
        emit(response)
    }
}
