package search

import S.M_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.compose.SearchScreenItem
import app.savedsearches.SearchState
import com.galvatia.checkoutmycollectibles.R
import kotlinx.coroutines.CoroutineScope
import lists.MessageItem
import lists.drawItem

/** Opens the drawer (ProductDetailListContent2's mode 1: the saved searches' sort), launched as a task of the scope. */
class OpenDrawerTask(private val drawer: M_2, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = drawer.d()
}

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
