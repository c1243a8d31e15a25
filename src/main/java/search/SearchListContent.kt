package search

import androidx.compose.foundation.lazy.LazyItemScope
import app.compose.SearchScreenItem
import app.savedsearches.SearchState
import com.galvatia.checkoutmycollectibles.R
import lists.MessageItem
import lists.drawItem

/** The search results' count and summary (kind 2), SearchScreenItem's of that kind. */
class SearchSummaryContent(private val state: SearchState, private val callback: (Any?) -> Unit, private val kind: Int) :
    Function3<Any?, Any?, Int, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Int) =
        drawItem(composer) { (scope as LazyItemScope).SearchScreenItem(state, { callback(it) }, kind) }
}

/** The results list's item when a search found nothing. */
object SearchPlaceholders {
    @JvmField
    val noResults: Any = MessageItem(R.string.search_no_results)
}
