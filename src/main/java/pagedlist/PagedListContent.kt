package pagedlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.R
import loading.LoadingIndicator
import lists.MessageItem
import lists.drawItem

/**
 * A paged list's row by index (ProductDetailListContent2's mode 4): the item as text, whose tap goes to the callback.
 * What the two handlers did is in no file.
 */
class PagedItemContent(
    private val list: List<*>,
    private val callback: (Any?) -> Unit,
    private val firstHandler: (Any?) -> Unit,
    private val secondHandler: (Any?) -> Unit,
) : Function4<Any?, Int, Any?, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Any?, changed: Int) = drawItem(composer) {
        Text(list[index].toString(), Modifier.fillMaxWidth().clickable { callback(list[index]) }.padding(16.dp))
    }
}

/** A paged list's loading row (kind 0): the indicator, over the whole list's room while it has no row. */
class PagedLoadingContent(private val list: List<*>, private val kind: Int) : Function3<Any?, Any?, Int, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Int) = drawItem(composer) {
        LoadingIndicator(if (list.isEmpty()) with(scope as LazyItemScope) { Modifier.fillParentMaxSize() } else Modifier)
    }
}

/** A paged list's item when its request ended with no row. */
object PagedPlaceholders {
    @JvmField
    val empty: Any = MessageItem(R.string.search_no_results)
}
