/*
 * Sets up the home screen at construction. It fixes the recently viewed limit from the feature
 * flag cache, records three flags in the UI state and starts background loads. The limit starts as
 * a build constant and takes the remote value only when that value is an Int equal to the local
 * feature value. If either entry is missing, the default configuration supplies the limit instead.
 * Carousel loads start only when their flags are on, and home content always loads.
 */
package com.galvatia.checkoutmycollectibles.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvatia.checkoutmycollectibles.BuildConfig
import com.galvatia.checkoutmycollectibles.core.featureflag.model.FeatureConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch

class HomeViewModel(
    private val settings: SettingsRepository,
    private val preferences: PreferencesRepository,
    private val searchRepository: SearchRepository,
    private val featureFlags: FeatureFlagsRepository,
    featureFlagStore: FeatureFlagStore,
) : ViewModel() {

    private val uiState = MutableStateFlow(HomeUiState())

    private val recentlyViewedMax: Int

    init {
        var maxItems: Int = BuildConfig.RECENTLY_VIEWED_ITEMS
        val flagCache = featureFlagStore.cache
        // The remote value is taken only when it matches the local one; a missing flag falls back to the defaults.
        try {
            // first throws NoSuchElementException when no entry has this key, which sends control
            // to the default configuration in the catch block.
            val configuration = flagCache.remoteConfigurations.first { it.key == "home-recently-viewed-max" }
            val localFeature = flagCache.localFeatures.first { it.key == "home-recently-viewed-max" }
            // For example, remote 20 with local 20 gives 20, while remote 20 with local 10 keeps
            // the build value.
            if (configuration.isInt() && configuration.data == localFeature.value.toInt()) {
                maxItems = configuration.data as Int
            }
        } catch (e: NoSuchElementException) {
            val configuration = FeatureConfiguration.getDefaultFeatureConfiguration().first { it.key == "home-recently-viewed-max" }
            if (configuration.isInt()) {
                // A null default data keeps the build value.
                maxItems = (configuration.data ?: maxItems) as Int
            }
        }
        recentlyViewedMax = maxItems

        uiState.getAndUpdate { current ->
            val canViewFeedbackInstructions = featureFlagStore.isEnabled("beta-feedback-instructions")
            val recentSearchCarousel = featureFlagStore.isEnabled("recent-search-carousel-mobile")

            // Each carousel load runs in its own coroutine, so neither waits on the other or on
            // the state update.
            if (recentSearchCarousel) viewModelScope.launch { loadRecentSearches() }
            val saveSearchCarousel = featureFlagStore.isEnabled("save-search-carousel-mobile")
            if (saveSearchCarousel) viewModelScope.launch { loadSaveSearches() }

            current.copy(
                betaFeedbackInstructions = canViewFeedbackInstructions,
                recentSearchCarousel = recentSearchCarousel,
                saveSearchCarousel = saveSearchCarousel
            )
        }

        // Home content loads whatever the flags are.
        viewModelScope.launch { loadHomeContent() }
    }
}
