package followingtasks

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.following.viewmodel.FollowingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

/**
 * Shows the progress of a change to one follow and reloads the list once it succeeded.
 */
internal suspend fun FollowingViewModel.applyFollowChange(change: Flow<Response<Unit>>) {
    change.collect { response ->
        when (response) {
            is Response.Loading -> state.update { it.copy(progress = RequestProgress.IN_PROGRESS) }
            is Response.Error -> state.update { it.copy(progress = RequestProgress.ERROR) }
            is Response.Success -> loadFollowedItems()
        }
    }
}
