package homemodel

import app.offers.state.HomeViewModel
import app.offers.state.SavedSearchesLoader
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Loads the home's saved searches, marking the state refreshing while they load. The continuation
 * is the one the launch hands over; a fresh block takes none.
 */
class LoadHome(viewModel: HomeViewModel, continuation: Continuation<*>?) : HomeLoad(viewModel) {
    override suspend fun load() {
        viewModel.state.update { it.copy(isRefreshing = true) }
        SavedSearchesLoader(viewModel)()
        viewModel.state.update { it.copy(isRefreshing = false) }
    }
}
