/*
 * Holds the saved search drawer's list and its load progress, plus the progress and title of a
 * save. The static copy takes each field either from the old state or from an argument, as chosen
 * by a bit mask.
 */
package app.savedsearches

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch

/**
 * State for the saved search drawer
 */
data class SavedSearchDrawerState(
    val savedSearchListProgress: RequestProgress = RequestProgress.IDLE,
    @JvmField val savedSearches: List<SavedSearch>? = null,
    val saveSearchProgress: RequestProgress = RequestProgress.IDLE,
    val saveSearchTitle: String = ""
) {
    /**
     * Example: mask 13 (bits 0, 2 and 3) replaces only savedSearches, which may be null. When bit
     * 0, 2 or 3 is clear, the matching argument must be non-null or its !! throws
     * NullPointerException.
     */
    companion object {
        /**
         * copy as the Java collectors call it: bit i of mask set keeps field i as it is.
         */
        @JvmStatic
        fun copy(
            state: SavedSearchDrawerState,
            savedSearchListProgress: RequestProgress?,
            savedSearches: List<SavedSearch>?,
            saveSearchProgress: RequestProgress?,
            saveSearchTitle: String?,
            mask: Int
        ): SavedSearchDrawerState = state.copy(
            savedSearchListProgress = if (mask and 1 != 0) state.savedSearchListProgress else savedSearchListProgress!!,
            savedSearches = if (mask and 2 != 0) state.savedSearches else savedSearches,
            saveSearchProgress = if (mask and 4 != 0) state.saveSearchProgress else saveSearchProgress!!,
            saveSearchTitle = if (mask and 8 != 0) state.saveSearchTitle else saveSearchTitle!!,
        )
    }
}
