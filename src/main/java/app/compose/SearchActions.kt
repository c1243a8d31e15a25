/*
 * Dispatches on an action code fixed at construction, and the single argument changes meaning with
 * that code. Code 0 takes text, codes 1 and anything outside 0–3 take a LazyListScope, code 3
 * takes a Boolean, and code 2 ignores it. Each branch reads the shared SearchState and either
 * passes event objects to onSearch or adds list items that receive onSearch. An argument of the
 * wrong type for the code fails at the cast with a ClassCastException.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import app.actions.SearchSectionLambda
import app.events.OpenSavedSearches
import app.events.PerformSearch
import app.events.SaveSearch
import app.savedsearches.SearchState
import app.ui.composables.LoadingIndicator
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.search.enums.SearchSuggestionType

import com.galvatia.checkoutmycollectibles.search.model.SearchParameters

class SearchActions(
    private val state: SearchState,
    private val onSearch: (Any) -> Unit,
    private val action: Int
) : (Any?) -> Unit
{
    // Same as the primary constructor with the first two parameters swapped.
    constructor(
        onSearch: (Any) -> Unit,
        state: SearchState,
        action: Int
    ) : this(state, onSearch, action)

    override operator fun invoke(
        value: Any?
    )
    {
        when (action)
        {
            // Search for the current term when the entered text is not empty
            0 ->                                {
                // The text only decides whether to search. The request is built from
                // state.searchParameters.searchTerm alone.
                val text = value as String
                if (text.isNotEmpty()) {
                    onSearch(PerformSearch(SearchParameters(state.searchParameters.searchTerm)))
                }
            }
            // Suggested searches row
            1 ->                                {
                val scope = value as LazyListScope

                // Adds one item per SearchSuggestionType entry, in enum declaration order.
                SearchSuggestionType.entries.forEach { type ->
                    scope.item { SearchSectionLambda(state, type, onSearch) } }
            }
            // Search again with the current parameters
            2 ->                                {
                // Keeps every parameter but sets cursor to null, so the repeated search carries no
                // stored cursor.
                val parameters = state.searchParameters.copy(cursor = null)

                onSearch(PerformSearch(parameters))
            }
            // Open the matching saved search list, or save the current search
            3 ->                                {
                val showSearchParams = value as Boolean

                // When a matching saved search id exists, the saved list is opened. Otherwise the
                // search is saved, with the Boolean passed along.
                when (state.findMatchingSavedSearchId() != null)
                {
                    true -> onSearch(OpenSavedSearches)
                    false -> onSearch(SaveSearch(showSearchParams))
                }
            }
            // Search results list, with a loading item while a search is running
            else ->                             {
                val scope = value as LazyListScope

                // The key joins index and hashCode, so equal results still get distinct keys: two
                // equal items at 0 and 1 give "0:h" and "1:h".
                scope.itemsIndexed(
                    state.searchResults,
                    key = { index, it -> "$index:${it.hashCode()}" },
                    itemContent = { _, it -> ItemState(it, onSearch) })

                // A loading row is appended after the results only while the search is in
                // progress.
                if (state.searchProgress == RequestProgress.IN_PROGRESS)
                {
                    scope.item {
                        LoadingIndicator()
                    }
                }
            }
        }
    }

}
