/*
 * Fetches recent searches (requesting 10), stores them in viewModel.results, then publishes them
 * as Recent suggestions in the UI state.
 */
package app.savedsearches

import com.galvatia.checkoutmycollectibles.search.enums.SearchSuggestionType
import com.galvatia.checkoutmycollectibles.search.model.RecentSearchAutoComplete
import data.RecentSearchSource

class RecentAutoCompleteLoader(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        viewModel.results = (viewModel.searchLogger.recentSearches as RecentSearchSource).loadRecent(10)
        // Suggestions are mapped from results after the assignment, so they match exactly what was
        // just stored.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            searchSuggestionType = SearchSuggestionType.Recent,
            recentSearches = viewModel.results.map { RecentSearchAutoComplete(it) },
        )
    }
}
