package homemodel

import app.offers.state.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Starts a reload from empty: the saved searches and both carousels are dropped until the loads
 * that follow bring them again.
 */
class LoadInitial(
    private val viewModel: HomeViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.state.update { it.copy(saveSearches = emptyList(), searchPayload = null, savedSearchPayload = null) }
    }
}
