package app.offers.state

import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.search.model.SearchPayload
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Puts the saved-search carousel into the home state once it arrives; Loading and Error keep the
 * one already shown.
 */
class SearchCarouselCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Response<SearchPayload?>> {
    override suspend fun emit(value: Response<SearchPayload?>) {
        if (value is Response.Success) {
            viewModel.state.update { it.copy(savedSearchPayload = value.data) }
        }
    }
}
