/*
 * Starts a follow request and mirrors its progress into the view model's state, suspending until
 * the response flow completes.
 */
package app.auction

import app.action.FollowParams
import app.follow.FollowType
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.productdetail.model.FollowRequest
import kotlinx.coroutines.flow.update

internal suspend fun followAction(followParams: FollowParams, viewModel: ProductDetailViewModel) {
    // A positive ownerId wins and goes to ownerApi, while a null, zero or negative ownerId (for
    // example 0) falls through to followApi.
    val RESULT = when {
        followParams.ownerId != null && followParams.ownerId > 0 -> viewModel.ownerApi.execute(followParams.ownerId)
        else -> {
            val request = when (followParams.kind) {
                // Only the Players kind sets playerId; every other kind puts the same id into
                // productId.
                FollowType.Players -> FollowRequest(playerId = followParams.id)
                else -> FollowRequest(productId = followParams.id)
            }
            // Only this branch clears the previous followResult and resets progress to IDLE before
            // the new request is sent.
            viewModel.state.update { it.copy(followResult = null, progress = RequestProgress.IDLE) }
            viewModel.followApi.execute(request)
        }
    }

    RESULT.collect { response ->
        viewModel.state.update {
            when (response) {
                is Response.Error -> it.copy(progress = RequestProgress.ERROR)
                is Response.Loading -> it.copy(progress = RequestProgress.IN_PROGRESS)
                is Response.Success -> it.copy(progress = RequestProgress.COMPLETE)
            }
        }
    }
}
