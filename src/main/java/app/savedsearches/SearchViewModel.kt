/*
 * Drives the state of a search screen: a single Compose state holder, uiState, carries the search
 * parameters, accumulated result pages, filter categories, suggestions and saved-search drawer
 * data. handleEvent turns UI events into parameter changes and, for some events, into
 * performSearch or loadSavedSearch. Those launch coroutines whose outcome comes back through
 * onSearchResult or onLoadError. Three flags coordinate the flow: needsReset makes the next
 * performSearch clear results first, needsSearch gates whether a query is launched at all, and
 * resetPending makes that reset discard everything but the term and sort. Paging appends results
 * until a reset clears them.
 */
package app.savedsearches

import logging.SearchLogger
import app.adapter.DelegatingAdapter
import app.savedsearch.dispatch.SavedSearchDispatcher
import repository.SearchCache
import repository.SearchRepository
import events.AutoCompleteSelected
import events.ClearSavedSearchProgress
import events.ClearSearch
import events.NavigateEvent
import events.PriceRangeChanged
import events.PrintRunRangeChanged
import events.RefinementSelected
import events.RequestEvent
import events.SaveSearchRequested
import events.SavedSearchIdRequested
import events.SavedSearchUpdated
import events.SearchDescriptionChanged
import events.SearchEvent
import events.SearchTermChanged
import events.SearchTermSelected
import events.SetSearchName
import events.SubSearchChanged
import events.SuggestionTypeSelected
import searchevents.CategoryQueryChanged
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.content.SharedPreferences
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.search.enums.SearchSuggestionType
import com.galvatia.checkoutmycollectibles.search.model.AutoCompleteEntity
import com.galvatia.checkoutmycollectibles.search.model.FilterCategory
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import com.galvatia.checkoutmycollectibles.search.model.RecentSearchAutoComplete
import com.galvatia.checkoutmycollectibles.search.model.SavedSearchAutoComplete
import com.galvatia.checkoutmycollectibles.search.model.SearchAttribute
import com.galvatia.checkoutmycollectibles.search.model.SearchFilter
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import com.galvatia.checkoutmycollectibles.search.model.SearchParametersEntity
import com.galvatia.checkoutmycollectibles.search.model.SearchResult
import app.data.FilterCategoryComparator
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import offercart.OfferCartSource

/**
 * Feature flags for auctions and page size are read once, at construction, into fields. The saved
 * state handle is read only during init.
 */
class SearchViewModel(
    val repository: SearchRepository,
    private val featureFlags: DelegatingAdapter,
    private val preferences: SharedPreferences,
    val searchLogger: SearchLogger,
    val settings: DelegatingAdapter,
    val facetRepository: SearchRepository,
    val pageRepository: SavedSearchDispatcher,
    val resultRepository: SavedSearchDispatcher,
    val autoCompleteRepository: SavedSearchDispatcher,
    val cache: SearchCache,
    val listingRepository: SavedSearchDispatcher,
    val offerRepository: SavedSearchDispatcher,
    savedStateHandle: SavedStateHandle,
    multiItemOfferCartSource: OfferCartSource,
) : ViewModel() {

    /**
     * Holds the in-flight suggestion query so that a newer search term can cancel it before
     * starting its own.
     */
    private var suggestJob: Job? = null
    /**
     * Shared by loadSavedSearch and performSearch, so starting either kind of query cancels
     * whichever one is still running.
     */
    private var savedSearchJob: Job? = null

    /**
     * When true, the next resetSearch builds fresh parameters holding only the term, sort order
     * and page size, dropping filters and other settings. It is set on a term change and on
     * NextPage, and resetSearch clears it.
     */
    var resetPending = false
    /**
     * Every update in this class replaces the whole value with a copy, so Compose observers see
     * each change as a new state.
     */
    @JvmField val uiState = mutableStateOf(SearchState())

    /**
     * Gates performSearch: without it, no query is launched. It is set by any change that should
     * trigger a query.
     */
    @JvmField var needsSearch = true
    /**
     * Makes the next performSearch call resetSearch before querying, so results from the old
     * parameters are not mixed with the new ones. resetSearch clears it.
     */
    private var needsReset = true
    private val auctionsEnabled: Boolean = featureFlags.getBooleanFeature("search-auctions")
    var results = listOf<SearchParametersEntity>()
    /**
     * Rows per page. It is used as the first endRow and as the step for each page advance.
     */
    private val pageSize: Int = featureFlags.getIntFeature(100, "android-search-request-page-size")


    init {
        // Resolved up front because both the saved-parameters branch and the default branch need
        // it.
        val preferredSort = getPreferredSort()
        // Parameters passed under "AddToOffer" take precedence over the plain "searchParameters"
        // entry. Whether this key was present also decides the offer-cart and suggestion steps
        // below.
        val searchByOffer: SearchParameters? = savedStateHandle.get("AddToOffer")
        val searchParameters =
            searchByOffer ?: savedStateHandle.get<SearchParameters>("searchParameters")
        if (searchParameters != null) {
            // A saved search is loaded by its id, paged through searchBySavedSearchState, instead
            // of running the parameter query.
            if (searchParameters.savedSearchId != null) {
                resetSearch()
                uiState.value = uiState.value.copy(
                    searchParameters = searchParameters,
                    searchBySavedSearchState = uiState.value.searchBySavedSearchState.copy(
                        id = searchParameters.savedSearchId,
                        endRow = pageSize
                    ),
                    hasSearchId = true
                )
                loadSavedSearch()
            } else {
                // The preferred sort only fills in when the incoming parameters carry no
                // sortOrder. See setSearchParameters.
                setSearchParameters(parameters = searchParameters, sort = preferredSort)
            }
            // The cart is attached only for the offer entry point, and only if it already holds
            // offers. The first offer is preselected only when "ShowDialogArg" is explicitly true.
            if (searchByOffer != null && multiItemOfferCartSource.offers.value.isNotEmpty()) {
                uiState.value = uiState.value.copy(
                    multiOfferCart = multiItemOfferCartSource.offers,
                    inventorySearchResult = if (savedStateHandle.get<Boolean>("ShowDialogArg") == true  ) {
                        multiItemOfferCartSource.offers.value.firstOrNull() } else { null }
                )
            }
        } else {
            // With nothing passed in, the defaults get the preferred sort and the first page size,
            // but no search is launched here.
            val searchParams = uiState.value.searchParameters.copy(
                sortOrder = preferredSort,
                endRow = pageSize
            )
            uiState.value = uiState.value.copy(
                searchParameters = searchParams
            )
        }
        // Suggestions and filter feature flags are set up only for the plain search entry, not the
        // add-to-offer one.
        if (searchByOffer == null) {
            // The stored preference falls back to Saved when absent.
            val suggestionType = SearchSuggestionType.valueOf(
                preferences.getString(
                    "search-suggestion-selected",
                    SearchSuggestionType.Saved.toString()
                ) ?: SearchSuggestionType.Saved.toString()
            )
            when (suggestionType) {
                SearchSuggestionType.Recent -> loadRecentSuggestions()
                SearchSuggestionType.Saved -> Unit
            }
            uiState.value = uiState.value.copy(
                searchSuggestionType = suggestionType,
                initialSearchTerm = uiState.value.searchParameters.searchTerm,
                isFilterByPrice = featureFlags.getBooleanFeature("filter-by-price-mobile"),
                isPrintRunFilter = featureFlags.getBooleanFeature("android-print-run-filter")
            )
            // Saved suggestions are loaded whatever the selected type, so Recent loads both lists.
            loadSavedSuggestions()
        }
    }

    /**
     * Retries the query that failed, at most three times in a row. With reloadAttempts at 0, 1 and
     * 2 it retries; at 3 it gives up. onSearchResult resets the counter to 0.
     */
    fun onLoadError(error: String?) {
        if (uiState.value.reloadAttempts < 3) {
            uiState.value = uiState.value.copy(
                reloadAttempts = uiState.value.reloadAttempts + 1
            )
            needsSearch = true
            // Retries through the same path as the original request: saved-search id or parameter
            // query.
            if (uiState.value.searchParameters.savedSearchId != null) {
                loadSavedSearch()
            } else {
                performSearch()
            }
        } else {

            // When earlier pages are already shown, the failure is reported as COMPLETE with an
            // empty message so the visible results stay usable. The error text appears only when
            // nothing has loaded.
            val hasResults = uiState.value.searchResults.isNotEmpty()
            uiState.value = uiState.value.copy(
                searchProgress = if (hasResults) RequestProgress.COMPLETE else RequestProgress.ERROR,
                errorMessage = if (hasResults || error == null) "" else error,
                isRefreshing = false
            )
        }
    }

    /**
     * Appends the new hits to the results already held rather than replacing them, because pages
     * accumulate until resetSearch empties the list. A null result appends nothing and sets
     * totalRecords to 0.
     */
    fun onSearchResult(result: SearchResult?) {
        val newResults = result?.hits ?: listOf()
        val resultsList = uiState.value.searchResults.toMutableList()

        resultsList.addAll(newResults)

        var searchName = uiState.value.searchParameters.searchName
        // A non-empty description from the server overwrites the drawer title. It also becomes the
        // name recorded for the recent search, but only when the user typed no term.
        result?.searchDescription?.takeIf { it.isNotEmpty() }?.let {
            setSearchDescription(it)
            if (uiState.value.searchParameters.searchTerm.isEmpty()) {
                searchName = it
            }
        }
        // Records a recent search only when this response brought hits and the parameters differ
        // from the defaults.
        if (newResults.isNotEmpty() && !uiState.value.searchParameters.isDefault) {
            viewModelScope.launch {
                recordRecentSearch(searchName)
            }
        }

        val filterCategories: MutableList<FilterCategory> = mutableListOf()

        if (result != null) {
            // Only facets without a parent become top-level categories. buildFilterCategory nests
            // each facet's children under it.
            SearchFacet.entries.forEach { facet ->
                val options = facet.getFacetOptions(result)
                if (facet.parent == null) {
                    filterCategories.add(buildFilterCategory(result, facet, options))
                }
            }
        }

        // if auctions is not enabled, remove all filter categories that end in Auction
        if (!auctionsEnabled) {
            // A category with a null parentKey is kept.
            filterCategories.removeIf { it.parentKey?.endsWith("Auction") ?: false }
        }

        // Success resets reloadAttempts so a later failure gets a fresh set of retries.
        uiState.value = uiState.value.copy(
            searchProgress = RequestProgress.COMPLETE,
            searchResults = resultsList,
            filterOptions = filterCategories.sortedWith(FilterCategoryComparator()),
            totalRecords = result?.totalRows ?: 0,
            reloadAttempts = 0,
            isRefreshing = false
        )
    }

    /**
     * Removes, recursively, the filter keys of facets whose parent is the facet with searchKey
     * "selection". Recursion continues only below a child key that was present in the map.
     * filterList starts as the same map object as oldFilterList, so removals act on the passed-in
     * map, which the FILTER branch passes as its own LinkedHashMap copy.
     */
    private fun removeChildFilters(
        selection: String?,
        oldFilterList: LinkedHashMap<String, List<String>>
    ): MutableMap<String, List<String>> {
        var filterList: MutableMap<String, List<String>> = oldFilterList
        SearchFacet.entries.filter { it.parent?.searchKey == selection }
            .forEach { facet ->
                if (oldFilterList.containsKey(facet.searchKey)) {
                    filterList.remove(facet.searchKey)
                    filterList = removeChildFilters(facet.searchKey, oldFilterList)
                }
            }
        return filterList
    }

    /**
     * Builds a category for the given facet and, recursively, one for each facet whose parent is
     * that facet. Each child gets its own options from the same result, giving a tree that mirrors
     * the facet parent links.
     */
    private fun buildFilterCategory(
        result: SearchResult,
        facet: SearchFacet,
        options: List<SearchAttribute>
    ): FilterCategory {
        val children: MutableList<FilterCategory> = mutableListOf()
        SearchFacet.entries.filter { it.parent == facet }
            .forEach { child ->
                children.add(buildFilterCategory(result, child, child.getFacetOptions(result)))
            }
        return FilterCategory.fromSearchFacet(
            facet = facet,
            options = options,
            children
        )
    }

    /** handleEvent as the search screen's handler calls it (ScreenHandler's case 4). */
    fun onEvent(event: SearchEvent) = handleEvent(event)

    /**
     * Dispatches each UI event. Some events only edit parameters and set needsSearch/needsReset,
     * leaving the query to a later performSearch. Others (ClearSearch, FILTER, paging, Refresh,
     * NextPage, SearchTermSelected) launch it at once.
     */
    fun handleEvent(event: SearchEvent) {
        when (event) {
            is CategoryQueryChanged -> {
                uiState.value = uiState.value.copy(selectedCategoryId = event.categoryId)
            }

            is SearchTermChanged -> {
                val currentSearchTerm = uiState.value.searchParameters.searchTerm
                val newSearchTerm = event.searchTerm
                // Typing the same term again is ignored, so flags and suggestions are touched only
                // on a real change. No query is launched here.
                if (newSearchTerm != currentSearchTerm) {
                    needsSearch = true
                    needsReset = true
                    // Makes the next reset drop filters and other settings, keeping only the new
                    // term and the sort.
                    resetPending = true
                    val searchParameters =
                        uiState.value.searchParameters.copy(
                            searchTerm = newSearchTerm
                        )
                    uiState.value = uiState.value.copy(
                        searchParameters = searchParameters,
                    )

                    // Only the latest term's suggestions may arrive: any earlier query still
                    // running is cancelled first.
                    suggestJob?.cancel()

                    val term = uiState.value.searchParameters.searchTerm
                    // Suggestions need at least two characters. For example, "a" clears the list,
                    // while "ab" queries.
                    if (term.length >= 2) {
                        suggestJob = viewModelScope.launch {
                            searchTermQuery(term)
                        }
                    } else {
                        uiState.value = uiState.value.copy(suggestedSearches = listOf())
                    }
                }
                // Runs even when the term did not change. Clearing the term drops hasSearchId and
                // restores the stored suggestion type.
                if (newSearchTerm.isEmpty()) {

                    uiState.value = uiState.value.copy(
                        hasSearchId = false,
                        searchSuggestionType = SearchSuggestionType.valueOf(
                            preferences.getString(
                                "search-suggestion-selected",
                                SearchSuggestionType.Saved.toString()
                            ) ?: SearchSuggestionType.Saved.toString()
                        )
                    )
                }
            }

            is ClearSearch -> {
                performSearch()
            }

            is RefinementSelected -> {
                when (event.type) {
                    SearchRefinement.SORT -> {
                        val sort = event.value as SearchSort
                        // Choosing the current sort is a no-op. A new sort is only staged here,
                        // and performSearch is not called.
                        if (sort != uiState.value.searchParameters.sortOrder) {
                            needsSearch = true
                            needsReset = true
                            val searchParameters =
                                uiState.value.searchParameters.copy(sortOrder = sort)
                            uiState.value = uiState.value.copy(
                                searchParameters = searchParameters
                            )

                            // Persisting the sort lets getPreferredSort return it at the next init
                            // or SearchTermSelected.
                            preferences.edit()
                                .putString(
                                    "preferred-sort",
                                    sort.toString()
                                )
                                .apply()
                        }
                    }
                    SearchRefinement.FILTER -> {
                        val filter = event.value as SearchFilter
                        val selected = event.isSelected
                        // Works on a LinkedHashMap copy so the edits below do not touch the map
                        // held in the current state until it is replaced.
                        val currentFilters = LinkedHashMap(uiState.value.searchParameters.filters)
                        var newFilters: MutableMap<String, List<String>> = currentFilters
                        val filterCategory: FilterCategory? =
                            uiState.value.filterOptions.firstOrNull { it.searchKey == filter.key }
                        val filterOptions = currentFilters[filter.key]

                        // Acts only when the event changes something: the key is absent, or the
                        // value's membership differs from "selected". For example, selecting "3"
                        // when the key already holds ["3"] does nothing.
                        if (filterOptions == null || selected != filterOptions.contains(filter.value)) {
                            needsSearch = true
                            needsReset = true
                            val drillDown =
                                SearchParameters.drillDownFlag.containsKey(filter.key)

                            // A multi-select category, or a key with no known category, keeps the
                            // values already chosen. A single-select category starts from an empty
                            // list, so selecting "2" over ["1"] gives ["2"].
                            val usePost = filterCategory?.multiSelect ?: true
                            val list: MutableList<String> =
                                (if (usePost) currentFilters[filter.key] ?: listOf()
                                else mutableListOf()).toMutableList()
                            if (selected) {
                                list.add(filter.value)
                                // With auctions on, selecting listing format "2" also sets the
                                // Availability filter to "0".
                                if (auctionsEnabled && filter.key == SearchFacet.ListingFormat.searchKey && filter.value == "2") {
                                    newFilters[SearchFacet.Availability.searchKey] =
                                        listOf("0")
                                }
                            } else {
                                list.remove(filter.value)
                            }
                            newFilters[filter.key] = list

                            // Deselecting a value of a drill-down key also strips the filter keys
                            // of its descendant facets. currentFilters already holds the updated
                            // list, because newFilters is the same map.
                            if (drillDown && !selected) {
                                newFilters = removeChildFilters(filter.key, currentFilters)
                            }
                            // Keys whose list became empty are dropped, so deselecting the last
                            // value removes the key entirely.
                            val usedFilters = mutableMapOf<String, List<String>>()
                            newFilters.forEach {
                                if (it.value.isNotEmpty()) {
                                    usedFilters[it.key] = it.value
                                }
                            }

                            val searchParameters = uiState.value.searchParameters.copy(
                                filters = usedFilters
                            )
                            uiState.value = uiState.value.copy(
                                searchParameters = searchParameters
                            )
                            performSearch()
                        }
                    }
                }
            }

            is NavigateEvent -> {
                // Paging is ignored while a request is running or after an error, which prevents
                // overlapping page requests.
                if (uiState.value.searchProgress == RequestProgress.COMPLETE) {
                    val increment = pageSize
                    if (uiState.value.searchParameters.savedSearchId != null) {
                        // Saved searches page through searchBySavedSearchState, not
                        // searchParameters.
                        if (uiState.value.totalRecords > uiState.value.searchBySavedSearchState.endRow) {
                            needsSearch = true
                            uiState.value = uiState.value.copy(
                                searchBySavedSearchState = uiState.value.searchBySavedSearchState.copy(
                                    startRow = uiState.value.searchBySavedSearchState.endRow + 1,
                                    endRow = min(uiState.value.searchBySavedSearchState.endRow + increment, uiState.value.totalRecords)
                                )
                            )
                            loadSavedSearch()
                        }
                    } else {
                        if (uiState.value.totalRecords > uiState.value.searchParameters.endRow) {
                            // needsReset is left untouched, so performSearch keeps the loaded rows
                            // and onSearchResult appends the next page.
                            needsSearch = true
                            val nextPage = uiState.value.currentPage + 1
                            uiState.value = uiState.value.copy(
                                searchParameters = uiState.value.searchParameters.copy(
                                    startRow = uiState.value.searchParameters.endRow + 1,
                                    endRow = min(uiState.value.searchParameters.endRow + increment, uiState.value.totalRecords)
                                ),
                                currentPage = nextPage
                            )
                            performSearch()
                        }
                    }
                }
            }

            is SubSearchChanged -> {
                val currentSubSearch = uiState.value.searchParameters.subSearch
                // Only staged: flags are set, but no query is launched here.
                if (event.subSearch != currentSubSearch) {
                    needsSearch = true
                    needsReset = true
                    val searchParameters =
                        uiState.value.searchParameters.copy(
                            subSearch = event.subSearch
                        )
                    uiState.value = uiState.value.copy(
                        searchParameters = searchParameters
                    )
                }
            }

            is AutoCompleteSelected -> {
                when (val result: AutoCompleteEntity = event.autoComplete) {
                    is SavedSearchAutoComplete -> {
                        viewModelScope.launch {
                            savedSearchLoader(result.search.id)
                        }
                    }

                    is RecentSearchAutoComplete -> {
                        viewModelScope.launch {
                            recentSearchInserter(result.search)
                        }
                    }
                }
            }

            is SavedSearchIdRequested -> {
                // Does nothing when the state finds no matching saved-search id.
                val savedSearchId = uiState.value.findMatchingSavedSearchId()
                savedSearchId?.let {
                    viewModelScope.launch {
                        savedSearchLoader(it)
                    }
                }
            }

            is SaveSearchRequested -> {
                viewModelScope.launch {
                    saveSearchAction(event)
                }
            }

            is SetSearchName -> {
                uiState.value = uiState.value.copy(
                    searchName = event.name
                )
            }
            is SavedSearchUpdated -> {
                // Clears the selection on the entry with the given id. A missing id leaves the
                // entries unchanged, and a null list is skipped.
                uiState.value.savedSearchDrawerState.savedSearches?.let {
                    uiState.value = uiState.value.copy(
                        savedSearchDrawerState = uiState.value.savedSearchDrawerState.copy(
                            savedSearches = it.toMutableList().apply {
                                val index = indexOfFirst { it.id == event.savedSearchId }
                                if (index != -1) {
                                    this[index] = this[index].copy(
                                        isSelected = false
                                    )
                                }
                            })
                    )

                }
            }
            is SearchDescriptionChanged -> {
                setSearchDescription(event.searchDescription)

            }
            is ClearSavedSearchProgress -> {
                uiState.value = uiState.value.copy(
                    savedSearchDrawerState = uiState.value.savedSearchDrawerState.copy(
                        saveSearchProgress = RequestProgress.IDLE,
                        saveSearchTitle = ""
                    )
                )
            }

            is SuggestionTypeSelected -> {
                // Loads the chosen list, then stores the choice so init and a cleared term restore
                // it.
                when (event.suggestionType) {
                    SearchSuggestionType.Recent -> {
                        loadRecentSuggestions()
                    }

                    SearchSuggestionType.Saved -> {
                        loadSavedSuggestions()
                    }
                }
                uiState.value = uiState.value.copy(
                    searchSuggestionType = event.suggestionType
                )
                preferences.edit().putString(
                    "search-suggestion-selected",
                    event.suggestionType.toString()
                ).apply()
            }

            is RequestEvent.Refresh -> {
                // A saved search is not reloaded. Only the refreshing indicator is cleared.
                if (uiState.value.searchParameters.savedSearchId != null) {
                    uiState.value = uiState.value.copy(
                        isRefreshing = false
                    )

                } else {
                    // Resets paging in place rather than through resetSearch, so filters are kept
                    // and resetPending is not consumed. isRefreshing stays true until
                    // onSearchResult or onLoadError clears it.
                    uiState.value = uiState.value.copy(
                        searchParameters = uiState.value.searchParameters.copy(
                            startRow = 1,
                            endRow = pageSize
                        ),
                        searchProgress = RequestProgress.IDLE,
                        searchResults = listOf(),
                        currentPage = 1,
                        totalRecords = 0,
                        isRefreshing = true
                    )
                    needsSearch = true
                    performSearch()
                }
            }

            is RequestEvent.NextPage -> {
                // All three flags together make performSearch rebuild the parameters from only the
                // term and sort before querying.
                resetPending = true
                needsReset = true
                needsSearch = true
                performSearch()
            }

            is PriceRangeChanged -> {
                // Staged only. onPriceChange flips on every event, so the state differs even when
                // the range is unchanged.
                needsSearch = true
                needsReset = true
                uiState.value = uiState.value.copy(
                    searchParameters = uiState.value.searchParameters.copy(
                        minPrice = event.minPrice,
                        maxPrice = event.maxPrice
                    ),
                    onPriceChange = !uiState.value.onPriceChange
                )
            }

            is PrintRunRangeChanged -> {
                needsSearch = true
                needsReset = true
                uiState.value = uiState.value.copy(
                    searchParameters = uiState.value.searchParameters.copy(
                        minPrintRun = event.minPrintRun,
                        maxPrintRun = event.maxPrintRun
                    ),
                    onPriceChange = !uiState.value.onPriceChange
                )
            }

            is SearchTermSelected -> {
                needsSearch = true
                // setSearchParameters resets and launches the search itself. The stored preferred
                // sort applies only if the current parameters have no sortOrder.
                setSearchParameters(
                    parameters = uiState.value.searchParameters.copy(searchTerm = event.term),
                    sort = getPreferredSort()
                )
            }

            is RequestEvent.Reset -> {
                // Clears the active filter and preselected offer without touching the search.
                uiState.value = uiState.value.copy(
                    activeFilter = null,
                    inventorySearchResult = null
                )
            }
        }


    }

    private fun loadSavedSearch() {
        // Cancelling first means only one saved-search or parameter query runs at a time.
        savedSearchJob?.cancel()
        savedSearchJob = viewModelScope.launch {
            searchResultsCollector()
        }
    }

    private fun performSearch() {
        // The reset happens before the gate below, so staged changes clear the old results even
        // when no query follows.
        if (needsReset) resetSearch()
        // Default parameters launch nothing unless they form a recently-added search.
        if (needsSearch && (!uiState.value.searchParameters.isDefault || uiState.value.searchParameters.isRecentlyAddedSearch)) {
            // With auctions off, every query is limited to listing format "1", overwriting any
            // value the user chose for that key.
            if (!auctionsEnabled) {
                uiState.value = uiState.value.copy(
                    searchParameters = uiState.value.searchParameters.copy(
                        filters =
                        uiState.value.searchParameters.filters.toMutableMap().apply {
                            this["ListingFormat"] = listOf("1")
                        }
                    )
                )
            }

            // The drawer title is set from the term before the query. onSearchResult may replace
            // it with the server's description.
            setSearchDescription(uiState.value.searchParameters.searchTerm)
            savedSearchJob?.cancel()
            savedSearchJob = viewModelScope.launch {
                searchParamsLoader()
            }
        }
    }

    fun loadRecentSuggestions() {
        viewModelScope.launch {
            recentAutoCompleteLoader()
        }
    }

    fun loadSavedSuggestions() {
        viewModelScope.launch {
            savedSearchesQuery()
        }
    }

    private fun getPreferredSort(): SearchSort {
        val default = SearchParameters.defaultSort.toString()
        // Falls back to the default sort when nothing is stored or the stored name no longer
        // matches a SearchSort value.
        return preferences.getString("preferred-sort", default)?.let {
            try {
                SearchSort.valueOf(it)
            } catch (e: IllegalArgumentException) {
                SearchParameters.defaultSort
            }
        } ?: SearchParameters.defaultSort
    }

    /**
     * Resets first so that old results are cleared, then installs the parameters with page size as
     * endRow and a sort filled in when missing, and searches.
     */
    private fun setSearchParameters(parameters: SearchParameters, sort: SearchSort) {
        resetSearch()
        uiState.value = uiState.value.copy(
            searchParameters = parameters.copy(
                sortOrder = parameters.sortOrder ?: sort,
                endRow = pageSize
            ),
            hasSearchId = true
        )
        performSearch()
    }

    /**
     * With resetPending, only the term, sort and endRow survive. For example, the term "coin" with
     * two filters becomes just "coin". Otherwise all parameters are kept and only the rows are
     * rewound to 1..pageSize. Either way, results, page and totals are cleared.
     */
    private fun resetSearch() {
        uiState.value = uiState.value.copy(
            searchParameters = if (resetPending) {
                SearchParameters(
                    searchTerm = uiState.value.searchParameters.searchTerm,
                    sortOrder = uiState.value.searchParameters.sortOrder,
                    endRow = pageSize
                )
            } else {
                uiState.value.searchParameters.copy(startRow = 1, endRow = pageSize)
            },
            searchProgress = RequestProgress.IDLE,
            searchResults = listOf(),
            currentPage = 1,
            totalRecords = 0
        )
        // Both flags are consumed here, so the next search keeps the parameters and appends pages
        // until something requests another reset.
        resetPending = false
        needsReset = false
    }
    
    /**
     * Only the drawer's save title changes. The search parameters are left as they are.
     */
    private fun setSearchDescription(description: String) {
        uiState.value = uiState.value.copy(
            savedSearchDrawerState = uiState.value.savedSearchDrawerState.copy(
                saveSearchTitle = description
            )
        )
    }
}
