package app.savedsearches

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.search.enums.SavedSearchSort
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.search.enums.SearchSuggestionType
import com.galvatia.checkoutmycollectibles.search.model.FilterCategory
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import com.galvatia.checkoutmycollectibles.search.model.SearchBySavedSearchState
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Data class copy() is shallow, so every copy of this state shares the same multiOfferCart flow
 * instance.
 */
data class SearchState(
    val searchParameters: SearchParameters = SearchParameters(),
    val recentSearches: List<RecentSearch> = listOf<RecentSearch>(),
    val suggestedSearches: List<SearchSuggestion> = listOf<SearchSuggestion>(),
    val searchProgress: RequestProgress = RequestProgress.IDLE,
    val searchResults: List<SearchResult> = listOf<SearchResult>(),
    val searchBySavedSearchState: SearchBySavedSearchState = SearchBySavedSearchState(),
    val filterOptions: List<FilterCategory> = listOf<FilterCategory>(),
    val activeFilter: FilterCategory? = null,
    val currentPage: Int = 0,
    val totalRecords: Int = 0,
    val reloadAttempts: Int = 0,
    val errorMessage: String = "",
    val hasSearchId: Boolean = false,
    val savedSearchDrawerState: SavedSearchDrawerState = SavedSearchDrawerState(),
    val searchSuggestionType: SearchSuggestionType? = SearchSuggestionType.Saved,
    val initialSearchTerm: String = "",
    val isRefreshing: Boolean = false,
    val isFilterByPrice: Boolean = false,
    val isPrintRunFilter: Boolean = false,
    val onPriceChange: Boolean = false,
    // Multi-offer cart state
    val multiOfferCart: MutableStateFlow<List<InventorySearchResult>> = MutableStateFlow(ArrayList()),
    // Dialog items
    val addedToOfferDialogList: List<SearchResult> = emptyList(),
    val alreadyAddedDialog: InventorySearchResult? = null,
    // Sort order for saved searches
    val savedSearchSort: SavedSearchSort = SavedSearchSort.NEWEST,
    // Progress of fetching new result counts for saved searches
    val newResultProgress: RequestProgress = RequestProgress.IDLE
) {
    /**
     * Find the saved search ID that matches current search parameters
     */
    fun findMatchingSavedSearchId(): Int? {
        // Returns null while the drawer list has not been loaded.
        val savedSearches = savedSearchDrawerState.savedSearches ?: return null
        // Sort is set to Recent on both sides, so a saved search that differs from the current
        // parameters only in sort order still counts as a match. The first match in list order
        // wins.
        val matchingSavedSearch = savedSearches.firstOrNull { savedSearch ->
            savedSearch.searchParameters.copy(sort = SearchSort.Recent) ==
                    searchParameters.copy(sort = SearchSort.Recent)
        } ?: return null
        // Null is also returned when no saved search matches.
        return matchingSavedSearch.id
    }
}
