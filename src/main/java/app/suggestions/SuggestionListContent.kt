package app.suggestions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.actions.SearchSectionLambda
import app.savedsearches.SearchState
import com.galvatia.checkoutmycollectibles.search.enums.SearchSuggestionType

/**
 * The content of the suggestion-type row (a lazy row): one tab per suggestion type, each drawn
 * by SearchSectionLambda kind 1 from the search state and the selection callback, as
 * app.compose.SearchActions kind 1 builds the same row. kind selects the branch; the row uses 1.
 */
class SuggestionListContent(
    val state: SearchState,
    val onSelect: Function1<*, *>,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Any? {
        when (kind) {
            1 -> {
                val listScope = scope as LazyListScope
                SearchSuggestionType.entries.forEach { type ->
                    listScope.item {
                        SearchSectionLambda(state, type, onSelect, 1).invoke(this, Y.q_2.wrap(currentComposer), 0)
                    }
                }
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        return Unit
    }
}
