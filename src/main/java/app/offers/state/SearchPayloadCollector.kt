package app.offers.state

import com.galvatia.checkoutmycollectibles.search.model.SearchPayload
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Puts the newest recent search into the home state each time it changes (null when there is none).
 */
class SearchPayloadCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<SearchPayload?> {
    override suspend fun emit(value: SearchPayload?) {
        viewModel.state.update { it.copy(searchPayload = value) }
    }
}
