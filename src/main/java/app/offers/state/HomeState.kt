/*
 * Immutable snapshot of the home screen, which HomeViewModel publishes through a StateFlow and
 * replaces with copy on each change.
 */
package app.offers.state

import com.galvatia.checkoutmycollectibles.productdetail.model.FundsSummary
import com.galvatia.checkoutmycollectibles.search.model.SearchPayload

data class HomeState(
    val recentlyViewedItems: List<Any>,
    val fundsSummary: FundsSummary?,
    val showWelcome: Boolean,
    val isRefreshing: Boolean,
    val showRecentSearchCarousel: Boolean,
    val saveSearches: List<SearchPayload>,
    val showSaveSearchCarousel: Boolean,
    val searchPayload: SearchPayload?,
    val savedSearchPayload: SearchPayload?,
    val isInitialized: Boolean = false
) {
    /**
     * extrasEnabled and featuredEnabled are computed aliases of the two carousel flags, so they
     * change only when those flags change.
     */
    val extrasEnabled get() = showRecentSearchCarousel
    val featuredEnabled get() = showSaveSearchCarousel
}
