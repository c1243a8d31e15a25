package homemodel

import app.offers.state.HomeViewModel
import app.offers.state.SavedSearchesLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Loads the home's saved searches, marking the state refreshing while they load. The continuation
 * is the one the launch hands over; a fresh block takes none.
 */
class LoadHome(
    private val viewModel: HomeViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.state.update { it.copy(isRefreshing = true) }
        SavedSearchesLoader(viewModel)()
        viewModel.state.update { it.copy(isRefreshing = false) }
    }
}
