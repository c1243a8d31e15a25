package app.savedsearch

import api.CollectiblesApi
import app.usecase.ApiCall
import com.galvatia.checkoutmycollectibles.search.model.SearchPayload

/**
 * The home's saved-search carousel: the listings the user's saved searches match
 * (GET v2/User/SavedSearches/Carousel).
 */
class SavedSearchRepository(
    val api: CollectiblesApi
) : ApiCall<String, SearchPayload>() {

    override suspend fun invoke(param: String): SearchPayload = api.getSavedSearchCarousel()

    /**
     * Collectors see Loading, then Success with the carousel or Error.
     */
    fun search(param: String) = execute(param)
}
