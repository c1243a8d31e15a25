package homemodel

import app.offers.state.HomeViewModel
import app.offers.state.SearchPayloadLoader
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Observes the recent-search carousel (the newest search on this device).
 */
class LoadExtras(
    private val viewModel: HomeViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        SearchPayloadLoader(viewModel)()
    }
}
