package lists

import S.M_2
import Y.X_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auction.ProductDetailState
import app.compose.ApplyFiltersAction
import app.compose.ItemState
import app.compose.SearchScreenItem
import app.compose.SortButton
import app.event.RequestEvent
import app.productdetail.ProductDetailAction
import app.savedsearches.SearchResult
import app.savedsearches.SearchState
import app.ui.composables.InventoryProductCard
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loading.LoadingIndicator

/** Runs a content lambda on the composer a lazy list's item is handed (a Y.q_2 or the real one). */
@Suppress("UNCHECKED_CAST")
internal fun drawItem(composer: Any?, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer as Composer), 0)

/** A lazy list's item of one message ([textRes]), or with none (0) the loading indicator. */
internal class MessageItem(private val textRes: Int) : Function3<Any?, Any?, Int, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Int) = drawItem(composer) {
        if (textRes == 0) LoadingIndicator() else Text(stringResource(textRes), Modifier.padding(16.dp))
    }
}

/** A lazy list's row by index (kind 2: a search result, ItemState, whose tap goes to the callback). */
class IndexedItemContent(private val kind: Int, private val list: List<*>, private val callback: (Any?) -> Unit) :
    Function4<Any?, Int, Any?, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Any?, changed: Int) =
        drawItem(composer) { ItemState(list[index] as SearchResult) { callback(it) } }
}

/**
 * The search results' header (ProductDetailListContent2's mode 2): SearchScreenItem's filter chip and saved-search
 * button and the sort button; each opens the drawer on what it names (drawerType holds it).
 */
class SearchHeaderContent(
    private val state: SearchState,
    private val drawerType: X_2,
    private val scope: CoroutineScope,
    private val drawer: M_2,
    private val callback: (Any?) -> Unit,
) : Function3<Any?, Any?, Int, Unit> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Int) = drawItem(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            (itemScope as LazyItemScope).SearchScreenItem(state, { openDrawer(SearchRefinement.FILTER) }, 0)
            itemScope.SearchScreenItem(state, ::openDrawer, 1)
            Spacer(Modifier.weight(1f))
            SortButton(state, ::openDrawer)
        }
    }

    private fun openDrawer(refinement: Any) {
        drawerType.value = refinement
        scope.launch { ApplyFiltersAction(drawer)() }
    }
}

/**
 * The product's listings (ProductDetailListContent2's mode 5). Kind 9: a row of up to two listings, built as (row,
 * state, callback), each a card whose tap opens it. Kind 10: the paging footer, built as (state, list state,
 * callback): the loading indicator while a page loads, else, once shown, it asks for the next page (RequestEvent.LOAD).
 */
class ListingContent(private val first: Any?, private val second: Any?, private val callback: (Any?) -> Unit, private val kind: Int) :
    Function3<Any?, Any?, Int, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Int) = drawItem(composer) {
        if (kind == 9) Row {
            for (product in first as List<*>) Box(Modifier.weight(1f).padding(4.dp)) {
                InventoryProductCard(product as InventoryProduct) { callback(ProductDetailAction.OpenProduct(product)) }
            }
            if (first.size == 1) Spacer(Modifier.weight(1f))
        } else {
            val state = first as ProductDetailState
            if (state.pageProgress == RequestProgress.IN_PROGRESS) LoadingIndicator()
            else LaunchedEffect(state.listings.size) { callback(RequestEvent.LOAD) }
        }
    }
}
