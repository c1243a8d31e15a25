/*
 * Builds the home screen state. At construction it reads feature flags once to set a cap on
 * recently viewed items and three screen toggles. It then starts a Room flow that re-queries the
 * newest product_detail rows and hands each result to ResponseCollector. All screen state lives in
 * one MutableStateFlow of HomeState and changes only through copy. The cap must be fixed before
 * the query binds it, so init assigns it ahead of the launch.
 */
package app.offers.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import app.data.ProductQueryCallable
import app.database.AppDatabase
import app.featureflag.FeatureFlagRepository
import app.login.ResponseCollector
import app.recent.RecentItemsRepository
import app.savedsearch.SavedSearchRepository
import app.search.SearchPayloadRepository

import com.galvatia.checkoutmycollectibles.core.featureflag.model.FeatureConfiguration

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeViewModel(
    internal val recentItemsRepository: RecentItemsRepository,
    internal val searchRepository: SearchPayloadRepository,
    internal val savedSearchRepository: SavedSearchRepository,
    internal val database: AppDatabase,
    featureStore: FeatureFlagRepository
) : ViewModel() {

    /**
     * Assigned exactly once in init, from a remote configuration, the built-in defaults, or 15.
     */
    val maxRecentItems: Int

    internal val _state = MutableStateFlow(
        HomeState(
            recentlyViewedItems = emptyList(),
            fundsSummary = null,
            showWelcome = false,
            isRefreshing = false,
            showRecentSearchCarousel = false,
            saveSearches = emptyList(),
            showSaveSearchCarousel = false,
            searchPayload = null,
            savedSearchPayload = null
        )
    )
    /**
     * Returns the same MutableStateFlow instance, not a read-only view of it.
     */
    val state get() = _state

    init {

        val flagCache = featureStore.flagCache
        // Stays 15 unless a configuration below supplies an Int.
        var maxItems = 15
        // Either first call throws NoSuchElementException when the key is absent, which sends
        // control to the built-in defaults.
        try {
            val configuration = flagCache.configurations.first { it.key == "home-recently-viewed-max" }
            val model = flagCache.localFeatures.first { it.key == "home-recently-viewed-max" }
            // The remote value is only used when it matches the local one
            if (configuration.isInt && configuration.data == model.value.toInt()) {
                maxItems = configuration.data as Int
            }
        } catch (e: NoSuchElementException) {
            // Fall back to the built-in default configuration
            val configuration = FeatureConfiguration.defaultFeatureConfiguration
                .first { it.key == "home-recently-viewed-max" }
            if (configuration.isInt) {
                // A null data value falls back to 15 before the cast.
                maxItems = (configuration.data ?: 15) as Int
            }
        }
        maxRecentItems = maxItems

        // save changes into current state copy
        _state.update { state->
            state.copy(
                showWelcome = featureStore.getBooleanData("beta-feedback-instructions"),
                showRecentSearchCarousel = featureStore.getBooleanData("recent-search-carousel-mobile"),
                showSaveSearchCarousel = featureStore.getBooleanData("save-search-carousel-mobile"),
            )
        }

        // Observe the most recently viewed product details
        viewModelScope.launch {
            val dao = recentItemsRepository.localSource.store.productDetailDao
            // The second argument declares one bind placeholder, the LIMIT.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM product_detail ORDER BY createdAt DESC LIMIT ?", 1)
            // Bind indexes start at 1, so this fills the LIMIT with the cap.
            query.bindLong(1, maxRecentItems.toLong())
            // The flow watches the product_detail table and re-runs the query whenever it is
            // invalidated; collection lasts until viewModelScope is cancelled.
            CoroutinesRoom.createFlow(dao.db, false, arrayOf("product_detail"), ProductQueryCallable(dao, 3, query))
                .collect(ResponseCollector(1, this@HomeViewModel))
        }


    }

}
