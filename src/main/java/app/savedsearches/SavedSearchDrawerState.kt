package app.savedsearches

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch

/**
 * State for the saved search drawer
 */
data class SavedSearchDrawerState(
    val savedSearchListProgress: RequestProgress = RequestProgress.IDLE,
    val savedSearches: List<SavedSearch>? = null,
    val saveSearchProgress: RequestProgress = RequestProgress.IDLE,
    val saveSearchTitle: String = ""
)
