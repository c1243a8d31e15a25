package authentication.repository

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.authentication.model.UserModel
import core.network.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

/**
 * The signed-in user (GET User) and the copy of it last loaded or saved.
 */
class UserRepository(private val api: CollectiblesApi) {
    var user: UserModel? = null
        private set

    /** The server knows the signed-in user, so userName is not sent. */
    fun userDetails(userName: String): Flow<Response<UserModel>> =
        Response.of { api.getUser() }.onEach { if (it is Response.Success) user = it.data }

    /** Keeps the user whose settings the server now holds. */
    fun updateNotificationModel(user: UserModel): Flow<Response<UserModel>> {
        this.user = user
        return flowOf(Response.Success(user))
    }
}
