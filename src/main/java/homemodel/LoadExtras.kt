package homemodel

import app.offers.state.HomeViewModel
import app.offers.state.SearchPayloadLoader
import kotlin.coroutines.Continuation

/**
 * Observes the recent-search carousel (the newest search on this device).
 */
class LoadExtras(viewModel: HomeViewModel, continuation: Continuation<*>?) : HomeLoad(viewModel) {
    override suspend fun load() = SearchPayloadLoader(viewModel)()
}
