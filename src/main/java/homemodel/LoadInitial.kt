package homemodel

import app.offers.state.HomeViewModel
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Starts a reload from empty: the saved searches and both carousels are dropped until the loads
 * that follow bring them again.
 */
class LoadInitial(viewModel: HomeViewModel, continuation: Continuation<*>?) : HomeLoad(viewModel) {
    override suspend fun load() {
        viewModel.state.update { it.copy(saveSearches = emptyList(), searchPayload = null, savedSearchPayload = null) }
    }
}
