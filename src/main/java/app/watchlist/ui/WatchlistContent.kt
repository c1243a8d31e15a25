/*
 * Draws the watch list screen and the sheet of one selected watched item. WatchlistContent keeps
 * the inputs of the sort-and-price sheet in its own state. It filters the loaded items by the
 * price range applied last and passes that filtered copy to the refreshable list. Sorting,
 * refreshing and paging go back through the callbacks of screenState. WatchedItemSheet reads the
 * item the caller put into selectedItem and offers viewing its product or removing it, each
 * started in the given scope.
 */
package app.watchlist.ui

import S.Y0_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.routes.ProductDetailDestination
import app.navigation.routes.TabDestination
import app.search.ui.SortSelectHandler
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchListRequest
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loading.LoadingIndicator
import model.FilterSettings
import state.WatchlistScreenState

/**
 * The watch list: a bar (back, title, the sheet of sorts and the price range), then the list
 * (WatchlistComposables: count, pull to refresh, paging; a tap selects an item). The sheet
 * (contentState) offers the sorts (SortSelectHandler kind 2) and PriceRangeFilterContent; an
 * applied range shows the items whose price lies in it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("UNUSED_PARAMETER")
fun WatchlistContent(
    screenState: WatchlistScreenState,
    onNavigate: (ProductDetailDestination) -> Unit,
    onItemAction: (WatchedItem) -> Unit,
    onSelectItem: (WatchedItem) -> Unit,
    scope: CoroutineScope,
    contentState: Y0_2,
    onBack: () -> Unit,
) {
    val watchList = screenState.watchList
    // The filter settings and the applied range use remember, not rememberSaveable, so they reset
    // when the activity is recreated, while the four typed bounds below are restored.
    val filter = remember { mutableStateOf(FilterSettings(isFilterByPrice = false, isPrintRunFilter = false)) }
    val minPrice = rememberSaveable { mutableStateOf("") }
    val maxPrice = rememberSaveable { mutableStateOf("") }
    val printRunMin = rememberSaveable { mutableStateOf("") }
    val printRunMax = rememberSaveable { mutableStateOf("") }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // The price range applied last (min, max); null: none.
    val applied = remember { mutableStateOf<Pair<Double?, Double?>?>(null) }
    val range = applied.value
    // With no applied range the list is shown as loaded; otherwise a copy keeps only the items
    // whose discounted price lies within both bounds, inclusive.
    val shown = if (range == null) watchList else watchList.copy(
        watchListItems = watchList.watchListItems.filter { item ->
            val price = item.discountedPrice
            // A null bound leaves that side open, but an item with no discounted price is dropped
            // whenever any range is applied, even (null, null). Example: range (10.0, null) with
            // prices 5.0, 12.0 and null keeps only the 12.0 item.
            price != null && (range.first == null || price >= range.first!!) && (range.second == null || price <= range.second!!)
        }
    )
    ModalBottomSheetLayout(
        sheetContent = {
            Column {
                // The handler is remembered by its three inputs, so it is rebuilt only when the
                // event callback, the scope or the sheet holder changes.
                val onSort = remember(screenState.onEvent, scope, contentState) { SortSelectHandler(screenState.onEvent, scope, contentState, 2) }
                for (sort in WatchListRequest.WatchListSort.values()) {
                    Row(Modifier.fillMaxWidth().clickable { onSort(sort) }, verticalAlignment = Alignment.CenterVertically) {
                        // A sort is marked when it equals the list's current sort; tapping the row
                        // or the radio button sends the same sort.
                        RadioButton(sort == watchList.currentSort, { onSort(sort) })
                        Text(stringResource(sort.label))
                    }
                }
                PriceRangeFilterContent(
                    filter.value, minPrice, maxPrice, printRunMin, printRunMax,
                    onApply = {
                        applied.value = minPrice.value.toDoubleOrNull() to maxPrice.value.toDoubleOrNull()
                        scope.launch { contentState.b() }
                    },
                    onFilterChange = {
                        filter.value = it
                        if (!it.isFilterByPrice) applied.value = null
                    },
                    errorMessage,
                )
            }
        },
        sheetState = contentState.state,
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                // The weight lets the title take the free width, which pushes the sort-and-filter
                // button to the row's end.
                Text(TabDestination.watchList.name, Modifier.weight(1f), style = MaterialTheme.typography.h6)
                TextButton({ scope.launch { contentState.d() } }) { Text(stringResource(R.string.watch_list_sort_filter)) }
            }
            when {
                // These cases are checked in order: once items exist nothing is shown here, so an
                // error or completion after items have loaded adds no text; any other progress
                // shows the spinner.
                watchList.items.isNotEmpty() -> {}
                watchList.listProgress == RequestProgress.ERROR -> Text(stringResource(R.string.watch_list_error), Modifier.padding(16.dp))
                watchList.listProgress == RequestProgress.COMPLETE -> Text(stringResource(R.string.watch_list_empty), Modifier.padding(16.dp))
                else -> LoadingIndicator(Modifier.padding(16.dp))
            }
            // The list gets the filtered copy, and a tap on an item or on its search action both
            // go to onSelectItem.
            WatchlistComposables.showRefreshableList(
                viewState = shown,
                onRefresh = { screenState.onRefresh() },
                onItemClick = onSelectItem,
                onSearchClick = onSelectItem,
                scope = scope,
                bottomSheetState = contentState.state,
                onLoadMore = screenState.onLoadMore,
            )
        }
    }
}

/**
 * The selected watched item's sheet: open its product (watchedItemAddToCartAction: the sheet
 * hides, then its product detail opens), or take it off the watch list (onItemAction).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WatchedItemSheet(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    selectedItem: MutableState<WatchedItem?>,
    onNavigate: (ProductDetailDestination) -> Unit,
    onItemAction: (WatchedItem) -> Unit,
) {
    // The selection is read once per composition; while no item is selected the sheet is an empty
    // padded column.
    val item = selectedItem.value
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (item != null) {
            Text(item.description, style = MaterialTheme.typography.h6)
            // View starts watchedItemAddToCartAction in the given scope with the sheet state and
            // the selection holder.
            TextButton({ scope.launch { watchedItemAddToCartAction(sheetState, selectedItem, onNavigate) } }) {
                Text(stringResource(R.string.watch_list_view))
            }
            TextButton({
                scope.launch { sheetState.b() }
                // onItemAction gets the item read above and runs at once, without waiting for the
                // launched coroutine.
                onItemAction(item)
            }) { Text(stringResource(R.string.watch_list_remove)) }
        }
    }
}
