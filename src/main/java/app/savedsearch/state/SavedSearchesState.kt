package app.savedsearch.state

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch

/**
 * Listing, new-result refresh and delete each track their own progress, so one failing leaves the
 * others intact.
 */
data class SavedSearchesState(
    val listProgress: RequestProgress = RequestProgress.IDLE,

    /**
     * Progress of refreshing the new result counts of the saved searches.
     */
    val newResultProgress: RequestProgress = RequestProgress.IDLE,

    /**
     * Current list of saved searches, updated when new results are available.
     */
    val savedSearches: List<SavedSearch> = emptyList(),

    val deleteProgress: RequestProgress = RequestProgress.IDLE,

    val isRefreshing: Boolean = false,
) {
    /** The progress a row of the list shows beside its count: the new-result counts'. */
    val itemProgress: RequestProgress get() = newResultProgress

    /** Whether the list shows as refreshing (SearchStatusContent's pull-to-refresh). */
    val isVisible: Boolean get() = isRefreshing
}
