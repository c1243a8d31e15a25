package sessiondata

import api.CollectiblesApi
import kotlin.coroutines.cancellation.CancellationException

/**
 * The signed-in user's session on the server.
 */
class SessionRepository(val api: CollectiblesApi) {
    /**
     * Asks the server whether the signed-in user's account is active (GET User/Authenticated);
     * any error counts as not active.
     */
    suspend fun isAuthenticated(): Boolean =
        try {
            api.checkAuthenticated()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
}
