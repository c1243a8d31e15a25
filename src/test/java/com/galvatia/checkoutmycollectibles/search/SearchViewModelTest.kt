/*
 * Drives SearchViewModel directly, with no UI, against the test server. viewModel() wires it from
 * the app component's flags, preferences and database plus the REST api, overriding the page-size
 * flag. Each test sends events through handleEvent and then polls uiState with await until the
 * expected state appears. The server is started before and shut down after every test, so each
 * view model is built on a fresh server. The tests cover filter and sort, paging, saving a search
 * and type-ahead suggestions.
 */
package com.galvatia.checkoutmycollectibles.search

import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.adapter.DelegatingAdapter
import app.featureflag.FeatureFlagRepository
import app.savedsearch.data.SavedSearchRepository
import app.savedsearch.data.SavedSearchService
import app.savedsearch.dispatch.SavedSearchDispatcher
import app.savedsearches.SearchState
import app.savedsearches.SearchViewModel
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.featureflag.model.LocalFeatureModel
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.search.enums.SearchSuggestionType
import com.galvatia.checkoutmycollectibles.search.model.SearchFilter
import data.RecentSearchSource
import events.NavigateEvent
import events.RefinementSelected
import events.SaveSearchRequested
import events.SearchTermChanged
import events.SearchTermSelected
import events.SuggestionTypeSelected
import logging.SearchLogger
import offercart.OfferCartSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.SearchCache
import repository.SearchRepository
import repository.SearchSourceHolder
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    @Before
    fun startServer() {
        TestServer.start()
    }

    @After
    fun stopServer() = StubServer.shutdown()

    /** The view model over the graph's REST service, flags, preferences and database; pageSize as the flag. */
    private fun viewModel(pageSize: Int = 100): SearchViewModel {
        // Called from each test body, so it runs after startServer and can read the running app's
        // component and api.
        val component = TestServer.app().component
        val api = TestServer.api()
        val flags = component.dataSourceProvider.get() as FeatureFlagRepository
        // The old page-size entry is filtered out before the new one is appended, so the list
        // keeps one entry for that key. With the default of 100 every seeded result fits on one
        // page, while nextPageIsAppended passes 1 to force a second page.
        flags.localFeatures = flags.localFeatures.filter { it.key != "android-search-request-page-size" } +
            LocalFeatureModel("android-search-request-page-size", pageSize.toString())
        // The same RecentSearchSource backs the logger, the recent-search adapter and the cache,
        // so a search the logger records is what the other two read.
        val recent = RecentSearchSource((component.databaseProvider.get() as ComcDatabase).recentSearchDao())
        // One saved-search repository is shared by all five dispatchers, which differ only in
        // their integer argument.
        val savedSearches = DelegatingAdapter(SavedSearchRepository(SavedSearchService(api)))
        return SearchViewModel(
            SearchRepository(api), DelegatingAdapter(flags), component.preferencesProvider.get() as SharedPreferences,
            SearchLogger(recent), DelegatingAdapter(recent), SearchRepository(api),
            SavedSearchDispatcher(savedSearches, 0), SavedSearchDispatcher(savedSearches, 2),
            SavedSearchDispatcher(savedSearches, 4), SearchCache(SearchSourceHolder(recent)),
            SavedSearchDispatcher(savedSearches, 1), SavedSearchDispatcher(savedSearches, 5),
            SavedStateHandle(), OfferCartSource(),
        )
    }

    /** Runs the main looper (where the view model's coroutines resume) until the state passes. */
    private fun SearchViewModel.await(done: (SearchState) -> Boolean): SearchState {
        // The deadline is 10 seconds from the call. Once it passes, the assertion fails with the
        // last state in its message, so a state that never arrives fails the test instead of
        // hanging it.
        val end = System.currentTimeMillis() + 10_000
        while (!done(uiState.value)) {
            assertTrue("state not reached: ${uiState.value}", System.currentTimeMillis() < end)
            // Idling the main looper runs what the coroutines posted. The short sleep lets work on
            // other threads progress before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value
    }

    private fun SearchState.descriptions() = searchResults.map { it.description }

    @Test
    fun filterAndSortReturnTheMatchingListingsInOrder() {
        val viewModel = viewModel()
        // Sort and filter are both sent before any wait, so the one await sees the search that
        // both of them feed.
        viewModel.handleEvent(RefinementSelected(SearchRefinement.SORT, SearchSort.HighPrice))
        viewModel.handleEvent(RefinementSelected(SearchRefinement.FILTER, SearchFilter("SportPath", "Football"), true))
        val state = viewModel.await { it.searchProgress == RequestProgress.COMPLETE }
        assertEquals(listOf("Photo Variation - Tom Brady", "Rookie - Jerry Jeudy"), state.descriptions())
        assertEquals(2, state.totalRecords)
        // The returned facets still include the selected Football path under the SportPath key.
        assertTrue(state.filterOptions.any { category -> category.searchKey == "SportPath" && category.options.any { it.path == "Football" } })
        // The search was recorded as a recent one, named by the result's description.
        viewModel.handleEvent(SuggestionTypeSelected(SearchSuggestionType.Recent))
        // A single expected label shows that the sort and the filter were logged together as one
        // recent search, labelled by the filter's path.
        assertEquals(listOf("Football"), viewModel.await { it.recentSearches.isNotEmpty() }.recentSearches.map { it.label })
    }

    @Test
    fun nextPageIsAppended() {
        // A page size of 1 makes the first search return one listing, which leaves a second page
        // to append.
        val viewModel = viewModel(pageSize = 1)
        viewModel.handleEvent(SearchTermSelected("rookie"))
        var state = viewModel.await { it.searchProgress == RequestProgress.COMPLETE }
        assertEquals(listOf("Rookie - Jerry Jeudy"), state.descriptions())
        // NavigateEvent asks for the next page. The wait checks the size and the progress
        // together, so the state read belongs to a finished second load. The results are appended
        // rather than replaced, and currentPage becomes 2.
        viewModel.handleEvent(NavigateEvent)
        state = viewModel.await { it.searchResults.size == 2 && it.searchProgress == RequestProgress.COMPLETE }
        assertEquals(listOf("Rookie - Jerry Jeudy", "Marquee Rookies - Zach Sanford"), state.descriptions())
        assertEquals(2, state.currentPage)
    }

    @Test
    fun savingTheSearchCreatesASavedSearch() {
        val viewModel = viewModel()
        viewModel.handleEvent(SearchTermSelected("brady"))
        viewModel.await { it.searchProgress == RequestProgress.COMPLETE }
        // Saving is asked for only after the search completes, so the saved search is built from
        // that term.
        viewModel.handleEvent(SaveSearchRequested(newsletterEnabled = true))
        val state = viewModel.await { state ->
            state.savedSearchDrawerState.saveSearchProgress == RequestProgress.COMPLETE &&
                state.savedSearchDrawerState.savedSearches.orEmpty().any { it.title == "brady" }
        }
        // The server's store is read directly to check what the app sent: the term, and
        // shouldNotify carried from newsletterEnabled = true.
        val saved = StubServer.store.savedSearches(null).savedSearches.single { it.title == "brady" }
        assertEquals("brady", saved.search)
        assertTrue(saved.shouldNotify)
        // findMatchingSavedSearchId on the final state returns the id that the server gave the new
        // saved search.
        assertEquals(saved.id, state.findMatchingSavedSearchId())
    }

    @Test
    fun typeAheadSuggestsCatalogNames() {
        val viewModel = viewModel()
        // Only a term change is sent, with no search. The suggestions are catalog names containing
        // the term, expected in the listed order.
        viewModel.handleEvent(SearchTermChanged("upper"))
        val state = viewModel.await { it.suggestedSearches.isNotEmpty() }
        assertEquals(
            listOf("1989 Upper Deck - [Base]", "2016-17 Upper Deck - O-Pee-Chee Update", "2018-19 Upper Deck CHL - Exclusives"),
            state.suggestedSearches.map { it.label }
        )
    }
}
