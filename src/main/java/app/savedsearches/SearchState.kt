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
    @JvmField val savedSearchDrawerState: SavedSearchDrawerState = SavedSearchDrawerState(),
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
    val inventorySearchResult: InventorySearchResult? = null,
    // Sort order for saved searches
    val savedSearchSort: SavedSearchSort = SavedSearchSort.NEWEST,
    // Progress of fetching new result counts for saved searches
    val newResultProgress: RequestProgress = RequestProgress.IDLE,
    val searchName: String = "",
    // The category a search is sent with (searchevents.CategoryQueryChanged sets it) and whether a
    // search is running, as ScreenHandler's case 4 reads them; nothing else in the tree sets them.
    val selectedCategoryId: String? = null,
    val isSearchActive: Boolean = false,
    // The type-ahead's progress, as its rows read it (SearchItemContent mode 1); nothing in the tree sets it.
    val autoCompleteProgress: RequestProgress = RequestProgress.IDLE
) {
    /** The categories a search can be sent with: the filter categories of the last result. */
    val categories: List<FilterCategory> get() = filterOptions

    /** The saved-search side of the state and the results, under the names the screen's body reads them. */
    val search: SearchBySavedSearchState get() = searchBySavedSearchState
    val items: List<SearchResult> get() = searchResults

    /** The same, as the results list's builder (ProductDetailListContent2's mode 2) reads them. */
    val criteria: SearchBySavedSearchState get() = searchBySavedSearchState
    val results: List<SearchResult> get() = searchResults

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
            savedSearch.searchParameters.copy(sortOrder = SearchSort.Recent) ==
                    searchParameters.copy(sortOrder = SearchSort.Recent)
        } ?: return null
        // Null is also returned when no saved search matches.
        return matchingSavedSearch.id
    }

    companion object {
        /**
         * copy as the Java collectors call it: bit i of mask set keeps field i as it is, fields
         * numbered in declaration order with activeFilter as 7, which they never pass.
         */
        @JvmStatic
        fun copy(
            state: SearchState,
            searchParameters: SearchParameters?,
            recentSearches: List<RecentSearch>?,
            suggestedSearches: List<SearchSuggestion>?,
            searchProgress: RequestProgress?,
            searchResults: List<SearchResult>?,
            searchBySavedSearchState: SearchBySavedSearchState?,
            filterOptions: List<FilterCategory>?,
            currentPage: Int,
            totalRecords: Int,
            reloadAttempts: Int,
            errorMessage: String?,
            hasSearchId: Boolean,
            savedSearchDrawerState: SavedSearchDrawerState?,
            searchSuggestionType: SearchSuggestionType?,
            initialSearchTerm: String?,
            isRefreshing: Boolean,
            isFilterByPrice: Boolean,
            isPrintRunFilter: Boolean,
            onPriceChange: Boolean,
            multiOfferCart: MutableStateFlow<List<InventorySearchResult>>?,
            addedToOfferDialogList: List<SearchResult>?,
            inventorySearchResult: InventorySearchResult?,
            savedSearchSort: SavedSearchSort?,
            newResultProgress: RequestProgress?,
            mask: Int
        ): SearchState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return state.copy(
                searchParameters = if (keep(0)) state.searchParameters else searchParameters!!,
                recentSearches = if (keep(1)) state.recentSearches else recentSearches!!,
                suggestedSearches = if (keep(2)) state.suggestedSearches else suggestedSearches!!,
                searchProgress = if (keep(3)) state.searchProgress else searchProgress!!,
                searchResults = if (keep(4)) state.searchResults else searchResults!!,
                searchBySavedSearchState = if (keep(5)) state.searchBySavedSearchState else searchBySavedSearchState!!,
                filterOptions = if (keep(6)) state.filterOptions else filterOptions!!,
                currentPage = if (keep(8)) state.currentPage else currentPage,
                totalRecords = if (keep(9)) state.totalRecords else totalRecords,
                reloadAttempts = if (keep(10)) state.reloadAttempts else reloadAttempts,
                errorMessage = if (keep(11)) state.errorMessage else errorMessage!!,
                hasSearchId = if (keep(12)) state.hasSearchId else hasSearchId,
                savedSearchDrawerState = if (keep(13)) state.savedSearchDrawerState else savedSearchDrawerState!!,
                searchSuggestionType = if (keep(14)) state.searchSuggestionType else searchSuggestionType,
                initialSearchTerm = if (keep(15)) state.initialSearchTerm else initialSearchTerm!!,
                isRefreshing = if (keep(16)) state.isRefreshing else isRefreshing,
                isFilterByPrice = if (keep(17)) state.isFilterByPrice else isFilterByPrice,
                isPrintRunFilter = if (keep(18)) state.isPrintRunFilter else isPrintRunFilter,
                onPriceChange = if (keep(19)) state.onPriceChange else onPriceChange,
                multiOfferCart = if (keep(20)) state.multiOfferCart else multiOfferCart!!,
                addedToOfferDialogList = if (keep(21)) state.addedToOfferDialogList else addedToOfferDialogList!!,
                inventorySearchResult = if (keep(22)) state.inventorySearchResult else inventorySearchResult,
                savedSearchSort = if (keep(23)) state.savedSearchSort else savedSearchSort!!,
                newResultProgress = if (keep(24)) state.newResultProgress else newResultProgress!!,
            )
        }
    }
}
