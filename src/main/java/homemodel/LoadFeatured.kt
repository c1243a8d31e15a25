package homemodel

import app.offers.state.HomeViewModel
import app.offers.state.SearchCarouselLoader
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the saved-search carousel (GET v2/User/SavedSearches/Carousel).
 */
class LoadFeatured(
    private val viewModel: HomeViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        SearchCarouselLoader(viewModel)()
    }
}
