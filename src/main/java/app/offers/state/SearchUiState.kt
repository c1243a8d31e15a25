package app.offers.state

import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.search.model.SearchPayload
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Puts the saved searches into the home state once they arrive; Loading and Error keep the ones
 * already shown.
 */
class SearchUiState(
    private val viewModel: HomeViewModel
) : FlowCollector<Response<List<SearchPayload>?>> {
    override suspend fun emit(value: Response<List<SearchPayload>?>) {
        if (value is Response.Success) {
            viewModel.state.update { it.copy(saveSearches = value.data ?: emptyList()) }
        }
    }
}
