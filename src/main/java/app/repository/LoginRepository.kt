package app.repository

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.core.model.responseFlow
import kotlinx.coroutines.flow.Flow

/**
 * The login view model's requests, one per [kind]: 0 checks that the signed-in user is activated
 * (GET User/Authenticated), 1 reads the terms (GET User/Agreement), 2 accepts them (PUT
 * User/Agreement) and then loads the user, any other loads the user (GET User).
 */
class LoginRepository(
    private val api: CollectiblesApi,
    private val kind: Int,
) {
    fun fetch(userId: String): Flow<Response<*>> = when (kind) {
        0 -> responseFlow { api.checkAuthenticated() }
        1 -> responseFlow { api.getAgreement() }
        2 -> responseFlow {
            api.acceptAgreement()
            api.getUser()
        }
        else -> responseFlow { api.getUser() }
    }
}
