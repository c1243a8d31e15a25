/*
 * Drives the search screen: every UI action comes in through onEvent, which edits an immutable
 * SearchState held in a Compose state and, when needed, calls submitSearch to collect a repository
 * flow into results, paging totals and a facet tree for the filter UI. Three private flags carry
 * work between calls. needsFetch gates whether submitSearch queries at all, needsFacetRefresh
 * makes it first clear results and rewind paging through resetSearchState, and needsParamReset
 * makes that reset keep only the term and sort. Sort and suggestion-type choices persist in
 * SharedPreferences and are read back at construction and when the query is cleared. Saved and
 * recent searches are loaded into the same state for the suggestion list.
 */
package com.galvatia.checkoutmycollectibles.search.viewmodel

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.savedsearches.model.QuerySavedSearchesRequest
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.search.enums.SearchSuggestionType
import com.galvatia.checkoutmycollectibles.search.model.FilterCategory
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import com.galvatia.checkoutmycollectibles.search.model.RecentSearchAutoComplete
import com.galvatia.checkoutmycollectibles.search.model.SavedSearchAutoComplete
import com.galvatia.checkoutmycollectibles.search.model.SearchFilter
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import com.galvatia.checkoutmycollectibles.search.model.SearchParametersEntity
import com.galvatia.checkoutmycollectibles.search.model.SearchResult
import com.galvatia.checkoutmycollectibles.search.model.SearchAttribute
import eb.SearchInteractor
import eb.SavedSearchRepository
import eb.SearchTracker
import eb.SettingsRepository
import eb.ConfigRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mb.SearchRepository
import mb.RecentSearchSource
import mb.FilterSource
import mb.CatalogSource
import mb.FilterRepository
import n7.FeatureFlags
import ba.MultiItemOfferCartSource
import o6.AppConstants
import sb.SearchState
import nb.SearchEvent
import java.util.LinkedHashMap
import kotlin.math.ceil

/**
 * Constructor arguments without val (featureFlags, savedStateHandle, multiItemOfferCartSource) are
 * used only while the instance is built and are not kept as properties.
 */
class SearchViewModel(
    private val repository: SearchRepository,
    featureFlags: FeatureFlags,
    private val preferences: SharedPreferences,
    private val recentSearchSource: RecentSearchSource,
    private val filterSource: FilterSource,
    private val catalogSource: CatalogSource,
    private val interactor: SearchInteractor,
    private val savedSearchRepository: SavedSearchRepository,
    private val tracker: SearchTracker,
    private val filterRepository: FilterRepository,
    private val settingsRepository: SettingsRepository,
    private val configRepository: ConfigRepository,
    savedStateHandle: SavedStateHandle,
    multiItemOfferCartSource: MultiItemOfferCartSource
) : ViewModel() {

    companion object {
        /**
         * Removes, recursively, every facet whose parent chain leads to key, so deselecting a
         * drill-down facet also drops its children and grandchildren. newFilters is the same map
         * object as filters, so each remove also shrinks filters, which is what lets the while
         * condition turn false; the caller gets that same map back. For a parent P with child C
         * and grandchild G all present, the call for P removes C, then recurses on C and removes
         * G.
         */
        private fun removeChildFacets(key: String, filters: LinkedHashMap<String, List<String>>): MutableMap<String, List<String>> {
            var newFilters: MutableMap<String, List<String>> = filters
            SearchFacet.values()
                .filter { it.parent?.searchKey == key }
                .forEach {
                    while (filters.containsKey(it.searchKey)) {
                        newFilters.remove(it.searchKey)
                        newFilters = removeChildFacets(it.searchKey, filters)
                    }
                }
            return newFilters
        }

        /**
         * Builds a FilterCategory tree for one facet: every facet naming it as parent is built the
         * same way with its own options from result and attached as a child, so the depth follows
         * the SearchFacet parent links.
         */
        private fun buildFilterCategory(result: SearchResult, facet: SearchFacet, options: List<SearchAttribute>):
                FilterCategory {
            val children = SearchFacet.values()
                .filter { it.parent == facet }
                .map { buildFilterCategory(result, it, it.getFacetOptions(result)) }
            return FilterCategory.fromSearchFacet(facet, options, children)
        }
    }

    /**
     * Single source of UI state; each update replaces the whole SearchState with a copy so Compose
     * observers see a new value.
     */
    val state = mutableStateOf(SearchState())

    // flag to ensure search is executed even if search parameters don't change
    private var needsFetch = true
    /**
     * When true, the next submitSearch first runs resetSearchState, clearing results and paging;
     * paging leaves it false so newly fetched hits are appended to the existing list.
     */
    private var needsFacetRefresh = true
    /**
     * When true, the next resetSearchState rebuilds parameters from only the search term and sort;
     * set when the query text changes.
     */
    private var needsParamReset = false
    /**
     * Read once at construction, so later flag changes do not affect this instance.
     */
    private val auctionsEnabled = featureFlags.isEnabled("search-auctions")
    /**
     * Kept so a new search or suggestion request can cancel the previous one, leaving only the
     * latest to write into state.
     */
    private var searchJob: Job? = null
    private var suggestionJob: Job? = null

    /**
     * Last list fetched by loadRecentSearches, at most RECENT_SEARCH_DISPLAY_LIMIT entries.
     */
    var recentSearches = listOf<SearchParametersEntity>()

    init {
        // Restores a search passed through navigation, checking the searchParameters key before
        // AddToOffer; with neither, only the stored sort preference is applied and no search runs.
        val preferredSort = getPreferredSort()

        val searchParams = savedStateHandle.get<SearchParameters>("searchParameters")
            ?: savedStateHandle.get<SearchParameters>("AddToOffer")
        if (searchParams != null) {
            applySearchParameters(searchParams, preferredSort)
            // With a non-empty offer cart, the cart flow is exposed in state, and ShowDialogArg
            // set to true preselects the cart's first item, which the cast requires to be an
            // InventorySearchResult.
            if (multiItemOfferCartSource.items.value.isNotEmpty()) {
                val showDialog = savedStateHandle.get<Boolean>("ShowDialogArg") == true
                state.value = state.value.copy(
                    cart = multiItemOfferCartSource.items,
                    selectedResult = if (showDialog) {
                        multiItemOfferCartSource.items.value.first() as InventorySearchResult
                    } else {
                        null
                    }
                )
            }
        } else {
            state.value = state.value.copy(parameters = state.value.parameters.copy(sortOrder = preferredSort))
        }

        // The stored suggestion type is the enum's toString as written by the
        // SuggestionTypeSelected handler; valueOf maps it back, and Recent also triggers loading
        // of recent searches.
        val preferredType = preferences.getString(
            "search-suggestion-selected",
            SearchSuggestionType.Saved.toString()
        )
        val followSelectedSuggestion = if (preferredType != null) {
            SearchSuggestionType.valueOf(preferredType)
        } else {
            SearchSuggestionType.Saved
        }
        if (followSelectedSuggestion == SearchSuggestionType.Recent) {
            loadRecentSearches()
        }

        // searchText starts from whatever term the restored parameters carry.
        state.value = state.value.copy(
            suggestionType = followSelectedSuggestion,
            searchText = state.value.parameters.searchTerm,
            filterByPriceMobile = featureFlags.isEnabled("filter-by-price-mobile")
        )
        // Saved searches are loaded at startup whatever the suggestion type.
        loadSavedSearches()
    }

    fun onEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.QueryChanged -> {
                // A changed query marks results, facets and the other parameters stale, but
                // nothing is fetched until a Submit event.
                if (event.query != state.value.parameters.searchTerm) {
                    needsFetch = true
                    needsFacetRefresh = true
                    needsParamReset = true
                    state.value = state.value.copy(
                        parameters = state.value.parameters.copy(
                            searchTerm = event.query
                        )
                    )

                    suggestionJob?.cancel()
                    val query = state.value.parameters.searchTerm
                    // Suggestions start at two characters: typing a clears the list, ab launches a
                    // fetch, and each keystroke cancels the fetch still running for the previous
                    // text.
                    if (query.length >= 2) {
                        suggestionJob = viewModelScope.launch {
                            fetchSuggestions(query)
                        }
                    } else {
                        state.value = state.value.copy(searchSuggestions = emptyList())
                    }
                }

                // clearing the search text restores the preferred suggestion type
                if (event.query.isEmpty()) {
                    // Runs even when the query was already empty, so every empty QueryChanged
                    // reloads saved searches and resets newSearch.
                    val selectedType = preferences.getString(
                        "search-suggestion-selected",
                        SearchSuggestionType.Saved.toString()
                    )
                    state.value = state.value.copy(
                        newSearch = false,
                        suggestionType = if (selectedType != null) {
                            SearchSuggestionType.valueOf(selectedType)
                        } else {
                            SearchSuggestionType.Saved
                        }
                    )
                    loadSavedSearches()
                }
            }
            is SearchEvent.Submit -> {
                submitSearch()
            }
            is SearchEvent.Refinement -> {
                // A new sort is stored and persisted under preferred-sort for getPreferredSort,
                // but the search only reruns on the next submit.
                if (event.refinement == SearchRefinement.SORT) {
                    val sort = event.value as SearchSort
                    if (sort != state.value.parameters.sortOrder) {
                        needsFetch = true
                        needsFacetRefresh = true
                        state.value = state.value.copy(parameters = state.value.parameters.copy(sortOrder = sort))
                        preferences.edit {
                            putString(
                                "preferred-sort",
                                sort.toString()
                            )
                        }
                    }
                } else if (event.refinement == SearchRefinement.FILTER) {
                    val filter = event.value as SearchFilter
                    val filters: LinkedHashMap<String, List<String>> = LinkedHashMap(state.value.parameters.filters)
                    val filterCategory = state.value.filterCategories.firstOrNull { it.searchKey == filter.key }
                    // isSelected is null when the key has no values yet, so a Boolean selected
                    // always differs from it and the change proceeds; deselecting such a key just
                    // writes an empty list that is dropped below.
                    val isSelected = filters[filter.key]?.contains(filter.value)
                    if (event.selected != isSelected) {
                        needsFetch = true
                        needsFacetRefresh = true
                        val hasChildren = SearchParameters.drillDownFlag.containsKey(filter.key)
                        // Unknown or multi-select categories add to or remove from the current
                        // values; single-select ones start from an empty list so a selection
                        // replaces the old one. With values [a], selecting b gives [a, b] when
                        // multi-select and [b] otherwise.
                        val entry = if (filterCategory == null || filterCategory.multiSelect) {
                            filters[filter.key] ?: listOf()
                        } else {
                            listOf()
                        }
                        val values = entry.toMutableList()
                        if (event.selected) {
                            values.add(filter.value)
                            // listing format "2" also restricts availability to "0" when auctions are enabled
                            if (auctionsEnabled && filter.key == SearchFacet.ListingFormat.searchKey
                                && filter.value == "2"
                            ) {
                                // This overwrites any earlier availability choice with a single
                                // value.
                                filters[SearchFacet.Availability.searchKey] = mutableListOf("0")
                            }
                        } else {
                            values.remove(filter.value)
                        }
                        filters[filter.key] = values
                        // Only deselecting a key listed in drillDownFlag prunes its child facets;
                        // selecting keeps them.
                        val newFilters = if (hasChildren && !event.selected) {
                            removeChildFacets(filter.key, filters)
                        } else {
                            filters
                        }
                        state.value = state.value.copy(
                            parameters = state.value.parameters.copy(
                                filters = newFilters.filter { it.value.isNotEmpty() }
                            )
                        )
                        // Unlike sort and price changes, a filter toggle searches right away.
                        submitSearch()
                    }
                }
            }
            is SearchEvent.LoadNextPage -> {
                // Ignored while a request is running or has failed, so repeated scroll events
                // cannot stack page loads.
                if (state.value.progress != RequestProgress.COMPLETE) return
                val nextPage = state.value.page + 1
                // Pages are totalHits divided by SEARCH_ITEMS_PER_PAGE, rounded up, with a minimum
                // of one; with a page size of 20, 45 hits give ceil(2.25) = 3 pages and 20 or
                // fewer give 1.
                val totalPages = state.value.totalHits.let { if (it <= AppConstants.SEARCH_ITEMS_PER_PAGE) 1 else ceil(it / AppConstants.SEARCH_ITEMS_PER_PAGE.toDouble()).toInt() }
                // Only load next page if we haven't reached the total pages
                if (nextPage <= totalPages) {
                    val params = state.value.parameters
                    needsFetch = true
                    // The row window moves past the last fetched row and is capped at totalHits;
                    // with rows 1 to 20 and 45 hits, the next window is 21 to 40, then 41 to 45.
                    // needsFacetRefresh stays false, so the new hits are appended.
                    state.value = state.value.copy(
                        parameters = params.copy(
                            startRow = params.endRow + 1,
                            endRow = minOf(AppConstants.SEARCH_ITEMS_PER_PAGE + params.endRow, state.value.totalHits)
                        ),
                        page = nextPage
                    )
                    submitSearch()
                }
            }
            is SearchEvent.SubSearchChanged -> {
                // Stores the new sub-search and marks results stale without searching.
                val canSubmit = event.subSearch != state.value.parameters.subSearch
                if (canSubmit) {
                    needsFetch = true
                    needsFacetRefresh = true
                    state.value = state.value.copy(
                        parameters = state.value.parameters.copy(
                            subSearch = event.subSearch
                        )
                    )
                }
            }
            is SearchEvent.AutoCompleteSelected -> {
                when (val item = event.item) {
                    is SavedSearchAutoComplete -> {
                        viewModelScope.launch { openSavedSearch(item.search.id) }
                    }
                    is RecentSearchAutoComplete -> {
                        viewModelScope.launch { openRecentSearch(item.search) }
                    }
                }
            }
            is SearchEvent.SaveSearch -> {
                // Does nothing when the state has no selected saved search id.
                val savedSearchId = state.value.selectedSavedSearchId()
                if (savedSearchId != null) {
                    viewModelScope.launch { openSavedSearch(savedSearchId) }
                }
            }
            is SearchEvent.ToggleSavedSearch -> {
                viewModelScope.launch { toggleSavedSearch(event) }
            }
            is SearchEvent.SetMessage -> {
                setMessage(event.message)
            }
            is SearchEvent.DismissMessage -> {
                // Clears the message and returns actionProgress to IDLE; other requestState fields
                // are kept.
                state.value = state.value.copy(
                    requestState = state.value.requestState.copy(
                        actionProgress = RequestProgress.IDLE,
                        message = ""
                    )
                )
            }
            is SearchEvent.SuggestionTypeSelected -> {
                // Loads the list for Recent or Saved, then records the choice in state and
                // preferences so init and an emptied query fall back to it.
                if (event.type == SearchSuggestionType.Recent) {
                    loadRecentSearches()
                } else if (event.type == SearchSuggestionType.Saved) {
                    loadSavedSearches()
                }
                state.value = state.value.copy(
                    suggestionType = event.type
                )
                preferences.edit {
                    putString(
                        "search-suggestion-selected",
                        event.type.toString()
                    )
                }
            }
            is SearchEvent.Reset -> {
                // Rewinds to the first page and empties results while keeping filters and term;
                // refreshing stays true until the search succeeds or gives up after retries.
                state.value = state.value.copy(
                    parameters = state.value.parameters.copy(
                        startRow = 1,
                        endRow = AppConstants.SEARCH_ITEMS_PER_PAGE
                    ),
                    progress = RequestProgress.IDLE,
                    results = listOf(),
                    page = 1,
                    totalHits = 0,
                    refreshing = true
                )
                needsFetch = true
                submitSearch()
            }
            is SearchEvent.PriceRangeChanged -> {
                // The range is copied into both parameters and the top-level priceMin and priceMax
                // fields; no search starts until submit.
                needsFetch = true
                needsFacetRefresh = true
                state.value = state.value.copy(
                    parameters = state.value.parameters.copy(priceMin = event.min, priceMax = event.max),
                    priceMin = event.min,
                    priceMax = event.max
                )
            }
            is SearchEvent.SavedSearchSelected -> {
                // A null newResultCount counts as zero, so only searches with new results are
                // updated.
                if (event.savedSearch.newResultCount?.toInt() ?: 0 > 0) {
                    viewModelScope.launch { updateSavedSearchCount(event.savedSearch) }
                }
            }
            is SearchEvent.SearchTermSelected -> {
                needsFetch = true
                // Keeps the current parameters with the chosen term and the stored sort as
                // fallback; needsFetch is set first so the submit inside applySearchParameters
                // queries even if nothing else marked results stale.
                applySearchParameters(state.value.parameters.copy(searchTerm = event.term), getPreferredSort())
            }
            is SearchEvent.ClearFilters -> {
                // Clears only the item selection; parameters.filters are unchanged.
                state.value = state.value.copy(selectedItems = emptyList(), selectedResult = null)
            }
            else -> Unit
        }
    }

    private fun setMessage(message: String) {
        state.value = state.value.copy(requestState = state.value.requestState.copy(message = message))
    }

    private fun submitSearch() {
        // Pending facet refreshes are applied first, so results and paging are cleared before the
        // new query.
        if (needsFacetRefresh) {
            resetSearchState()
        }

        // Queries only when something marked the results stale and the parameters are not the
        // defaults, the recently-added search being the one default-like case allowed.
        if (needsFetch && (!state.value.parameters.isDefault() ||
                    state.value.parameters.isRecentlyAddedSearch())) {
            if (!auctionsEnabled) {
                // auctions not enabled - exclude from search results
                val filters = LinkedHashMap<String, List<String>>(state.value.parameters.filters)
                // Without auctions the ListingFormat filter is overwritten with the single value 1
                // on every search, replacing any user choice for that key.
                filters["ListingFormat"] = mutableListOf("1")
                state.value = state.value.copy(parameters = state.value.parameters.copy(filters = filters))
            }
            // The search term is shown as the message until the response may replace it with its
            // own description.
            setMessage(state.value.parameters.searchTerm)

            // Cancelling first means a slower earlier response cannot overwrite results for newer
            // parameters.
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                // Parameters are snapshotted when the coroutine starts, and needsFetch is cleared
                // so later submits with nothing marked stale skip the query.
                val searchParams = state.value.parameters
                needsFetch = false
                repository.search(params = searchParams).collect {
                    when (it) {
                        is Response.Loading -> {
                            state.value = state.value.copy(
                                progress = RequestProgress.IN_PROGRESS
                            )
                        }
                        is Response.Success -> {
                            // Hits are appended to the existing list, which resetSearchState has
                            // emptied for a new search and which holds earlier pages when paging.
                            val hits = it.data?.hits ?: emptyList()
                            val results = ArrayList(state.value.results)
                            var searchName = state.value.parameters.searchName
                            results.addAll(hits)
                            // A non-empty description replaces the message and, when there is no
                            // search term, becomes the headline name.
                            it.data?.searchDescription?.let { msg ->
                                if (msg.isNotEmpty()) {
                                    setMessage(msg)
                                    if (state.value.parameters.searchTerm.isEmpty()) {
                                        searchName = msg
                                    }
                                }
                            }
                            // The headline is only updated for non-default searches that returned
                            // something.
                            if (hits.isNotEmpty()) {
                                if (!state.value.parameters.isDefault()) {
                                    viewModelScope.launch {
                                        updateSearchHeadline(searchName)
                                    }
                                }
                            }

                            // Only root facets are added directly; buildFilterCategory attaches
                            // the rest beneath their parents.
                            val options = arrayListOf<FilterCategory>()
                            it.data?.let { result ->
                                SearchFacet.values().forEach { facet ->
                                    val opts = facet.getFacetOptions(result)
                                    if (facet.parent == null) {
                                        options.add(buildFilterCategory(result, facet, opts))
                                    }
                                }
                            }
                            if (!auctionsEnabled) {
                                options.removeIf { category -> category.isAuctionCategory }
                            }
                            options.sortWith(FilterCategoryOrder())
                            // A success resets retryCount so later errors get the full number of
                            // retries.
                            state.value = state.value.copy(
                                progress = RequestProgress.COMPLETE,
                                results = results,
                                filterCategories = options,
                                totalHits = it.data?.totalRows ?: 0,
                                retryCount = 0,
                                refreshing = false
                            )
                        }

                        is Response.Error -> {
                            // Each error bumps retryCount and resubmits, which cancels this job
                            // and launches a new one with the same parameters; once retryCount
                            // reaches MAX_RETRY_ATTEMPTS the next error is reported as ERROR with
                            // the response message.
                            if (state.value.retryCount < AppConstants.MAX_RETRY_ATTEMPTS) {
                                state.value = state.value.copy(retryCount = state.value.retryCount + 1)
                                needsFetch = true
                                submitSearch()
                            } else {
                                state.value = state.value.copy(
                                    progress = RequestProgress.ERROR,
                                    errorMessage = it.message ?: "",
                                    refreshing = false
                                )
                            }
                            // Leaves results marked stale after giving up, so the next submit
                            // retries the same parameters.
                            needsFetch = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Fetches recent searches and also switches suggestionType to Recent once they arrive,
     * whichever event triggered it.
     */
    private fun loadRecentSearches() {
        viewModelScope.launch {
            recentSearches = recentSearchSource.source.getRecent(AppConstants.RECENT_SEARCH_DISPLAY_LIMIT)
            state.value = state.value.copy(
                autoCompleteItems = recentSearches.map { RecentSearchAutoComplete(it) },
                suggestionType = SearchSuggestionType.Recent
            )
        }
    }

    /**
     * Each response from the saved-search flow is mapped onto requestState.progress; success also
     * stores the list and marks every returned search as viewed when there is at least one.
     */
    private fun loadSavedSearches() {
        viewModelScope.launch {
            val request = QuerySavedSearchesRequest()
            savedSearchRepository.query(request).collect { response ->
                state.value = state.value.copy(
                    requestState = when (response) {
                        is Response.Error -> state.value.requestState.copy(progress = RequestProgress.ERROR)
                        is Response.Loading -> state.value.requestState.copy(progress = RequestProgress.IN_PROGRESS)
                        is Response.Success -> {
                            val searches = response.data?.savedSearches ?: emptyList()
                            val searchIds = searches.map { it.id }
                            if (searchIds.isNotEmpty()) {
                                viewModelScope.launch { markSavedSearchesViewed(searchIds) }
                            }
                            state.value.requestState.copy(
                                progress = RequestProgress.COMPLETE,
                                savedSearches = searches
                            )
                        }
                    }
                )
            }
        }
    }


    /**
     * Falls back to defaultSort when the preference is missing, null, or not a SearchSort name.
     */
    private fun getPreferredSort(): SearchSort {
        val defaultSort = SearchParameters.defaultSort
        val pref = preferences.getString("preferred-sort", defaultSort.toString())
            ?: return defaultSort
        return try {
            SearchSort.valueOf(pref)
        } catch (ex: IllegalArgumentException) {
            defaultSort
        }
    }

    /**
     * Clears results and paging, then installs params, keeping its own sort and using sort only
     * when it has none, and marks newSearch before submitting.
     */
    private fun applySearchParameters(params: SearchParameters, sort: SearchSort) {
        resetSearchState()
        state.value = state.value.copy(parameters = params.copy(sortOrder = params.sortOrder ?: sort), newSearch = true)
        submitSearch()
    }

    private fun resetSearchState() {
        // After a query change, parameters are rebuilt from just the term and sort, so filters and
        // other fields take SearchParameters defaults; otherwise everything is kept and only the
        // row window rewinds to the first page.
        var parameters = if (needsParamReset) {
            needsParamReset = false
            SearchParameters(
                state.value.parameters.searchTerm,
                sortOrder = state.value.parameters.sortOrder
            )
        } else {
            state.value.parameters.copy(startRow = 1, endRow = AppConstants.SEARCH_ITEMS_PER_PAGE)
        }
        state.value = state.value.copy(
            parameters = parameters,
            progress = RequestProgress.IDLE,
            results = listOf(),
            page = 1,
            totalHits = 0
        )
        // Cleared last so the next submit does not reset again unless a new change sets it.
        needsFacetRefresh = false
    }

}
