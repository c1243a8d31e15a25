package core.network

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.PatchRequest
import kotlinx.coroutines.flow.Flow

/**
 * The user's settings on the server (PATCH User).
 */
class RemoteService(private val api: CollectiblesApi) {
    /** Replaces the field the request names with its value. */
    fun updateSettings(patchRequest: PatchRequest): Flow<Response<Unit>> =
        Response.of { api.updateUser(patchRequest.toList()) }
}
