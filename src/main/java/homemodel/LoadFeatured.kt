/*
 * A HomeLoad whose load runs a SearchCarouselLoader built on the same view model.
 */
package homemodel

import app.offers.state.HomeViewModel
import app.offers.state.SearchCarouselLoader
import kotlin.coroutines.Continuation

/**
 * Loads the saved-search carousel (GET v2/User/SavedSearches/Carousel).
 */
class LoadFeatured(viewModel: HomeViewModel, continuation: Continuation<*>?) : HomeLoad(viewModel) {
    /**
     * A fresh loader is made on every load.
     */
    override suspend fun load() = SearchCarouselLoader(viewModel)()
}
