/*
 * Stores the current search parameters, with the name taken from the shared reference, as a recent
 * search, then refreshes suggestions only while recent ones are shown.
 */
package app.savedsearches

import com.galvatia.checkoutmycollectibles.search.enums.SearchSuggestionType
import data.RecentSearchSource
import kotlin.jvm.internal.Ref

class RecentSearchRecorder(private val viewModel: SearchViewModel, private val searchName: Ref.ObjectRef<String>) {
    suspend operator fun invoke() {
        // The name is read from the shared reference when the coroutine runs
        (viewModel.settings.recentStore as RecentSearchSource).insertRecentSearch(viewModel.uiState.value.searchParameters.copy(searchName = searchName.element).toRecentSearch())
        // The suggestion type is read after the insert, so a change made in the meantime is
        // respected.
        if (viewModel.uiState.value.searchSuggestionType == SearchSuggestionType.Recent) viewModel.loadRecentSuggestions()
    }
}
