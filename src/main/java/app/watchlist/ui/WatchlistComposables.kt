/*
 * Renders a paged, pull-to-refresh watchlist screen in Jetpack Compose, with a modal bottom sheet
 * that lists the same items. showScreen owns the screen state (a saveable refresh-request flag,
 * the sheet state, a drawer state and a coroutine scope) and passes callbacks down through
 * showRefreshableList to showWatchedItemList. showWatchedItemList lays out the count header, the
 * filter button, the lazy list of cards and the load-more trigger. Each card is drawn by
 * showWatchedItemContent from one WatchedItem. Clicks travel back up as callbacks, and sheet show
 * and hide run as coroutines on the screen's scope because those calls suspend.
 */
package app.watchlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchedItem
import counter.ItemCountHeader
import image.ItemImage
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pagination.LoadMoreHandler
import price.PriceLabel
import refresh.PullRefreshContainer
import rookie.RookieBadge
import section.TitledSection
import theme.sheetShape
import theme.subtitleColor
import theme.titleColor
import app.watchlist.state.WatchListState

/**
 * The opt-in is needed because ModalBottomSheetLayout and ModalBottomSheetState are experimental
 * Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
object WatchlistComposables {

    @Composable
    fun showRefreshableList(
        viewState: WatchListState,
        onRefresh: (Boolean) -> Unit,
        onItemClick: (WatchedItem) -> Unit,
        onSearchClick: (WatchedItem) -> Unit,
        scope: CoroutineScope,
        bottomSheetState: ModalBottomSheetState,
        onLoadMore: () -> Unit,
    ) {
        // The spinner follows viewState.isRefreshing, not the gesture itself; a pull only reports
        // onRefresh(true) back to the caller.
        PullRefreshContainer(
            viewState.isRefreshing,
            { onRefresh(true) },
            Modifier.fillMaxSize(),
        ) {
            // Image clicks and card clicks both go to onItemClick here. The filter button launches
            // show() on the passed scope, since show suspends while the sheet animates.
            showWatchedItemList(
                viewState = viewState,
                onImageClick = onItemClick,
                onItemClick = onItemClick,
                onLoadMore = onLoadMore,
                onFilterClick = { scope.launch { bottomSheetState.show() } },
                onSearchClick = onSearchClick,
            )
        }
    }

    @Composable
    fun showWatchedItemSheet(
        viewState: WatchListState,
        onItemClick: (WatchedItem) -> Unit,
    ) {
        // Every loaded item is composed eagerly as plain clickable text, not lazily, so the
        // sheet's content grows with the loaded page count.
        TitledSection(stringResource(2131690233)) {
            viewState.items.forEach { item ->
                Text(
                    text = item.description,
                    modifier = Modifier.clickable { onItemClick(item) },
                )
            }
        }
    }

    @Composable
    fun showWatchedItemList(
        viewState: WatchListState,
        onImageClick: (WatchedItem) -> Unit,
        onItemClick: (WatchedItem) -> Unit,
        onLoadMore: () -> Unit,
        onFilterClick: () -> Unit,
        onSearchClick: (WatchedItem) -> Unit,
    ) {
        val items = viewState.items
        // The header and filter row appear only once at least one item has loaded; with an empty
        // list only the empty LazyColumn is composed.
        if (items.isNotEmpty()) {
            // The header receives both the server total and the loaded count, for example 57 total
            // with 20 loaded.
            ItemCountHeader(
                Modifier.padding(bottom = dimensionResource(2131100156)),
                viewState.totalCount,
                items.size,
            )
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(2131100156)),
                horizontalArrangement = F.l_2.a,
            ) {
                item {
                    IconButton(onClick = onFilterClick) {
                        Icon(imageVector = Icons.Default.Menu, contentDescription = null)
                    }
                }
            }
        }
        // LazyListState.Saver keeps the scroll position across recreation, and the same state
        // object is handed to LoadMoreHandler below so it can watch this list's scrolling.
        val listState = rememberSaveable(saver = LazyListState.Saver) { LazyListState() }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = dimensionResource(2131100140)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(2131100155)),
            horizontalAlignment = k0.b.C,
        ) {
            // Each card's callbacks are bound to its own item here, so showWatchedItemContent only
            // needs no-argument lambdas.
            items(items) { item ->
                showWatchedItemContent(
                    item = item,
                    onImageClick = { onImageClick(item) },
                    onItemClick = { onItemClick(item) },
                    onSearchClick = { onSearchClick(item) },
                )
            }
        }
        // Request the next page while not all items are loaded yet
        if (viewState.items.isNotEmpty() && viewState.items.size < viewState.totalCount) {
            // With 20 of 57 items loaded the handler is composed. At 57 of 57, or with no items,
            // it leaves composition and no further page requests are made.
            LoadMoreHandler(listState, 1, onLoadMore)
        }
    }

    @Composable
    fun showScreen(
        viewState: WatchListState,
        onNavigate: (WatchedItem) -> Unit = {},
        onSearch: (WatchedItem) -> Unit = {},
        onLoadMore: () -> Unit = {},
    ) {
        // The flag is set by the pull gesture and survives recreation. The effect restarts
        // whenever the flag or isRefreshing changes, and clears the flag as soon as viewState
        // reports it is not refreshing.
        var isRefreshRequested by rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(isRefreshRequested, viewState.isRefreshing) {
            if (isRefreshRequested && !viewState.isRefreshing) isRefreshRequested = false
        }
        // Rejecting HalfExpanded means the sheet only moves between hidden and fully expanded.
        val bottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { value -> value != ModalBottomSheetValue.HalfExpanded },
        )
        // The drawer state is only closed from the item click handler below and is not given to
        // any layout here.
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        val scope = rememberCoroutineScope()
        // Gestures are enabled only while the sheet is visible, so dragging cannot open a hidden
        // sheet; it opens only through the filter button.
        ModalBottomSheetLayout(
            sheetContent = {
                showWatchedItemSheet(viewState) { item ->
                    scope.launch { bottomSheetState.hide() }
                    // hide() is launched and not awaited, so navigation starts while the sheet is
                    // still animating closed.
                    onNavigate(item)
                }
            },
            sheetState = bottomSheetState,
            sheetGesturesEnabled = bottomSheetState.isVisible,
            sheetShape = sheetShape(S.q2_2.a.current),
        ) {
            showRefreshableList(
                viewState = viewState,
                onRefresh = { isRefreshRequested = it },
                onItemClick = { item ->
                    scope.launch { drawerState.close() }
                    onNavigate(item)
                },
                onSearchClick = onSearch,
                scope = scope,
                bottomSheetState = bottomSheetState,
                onLoadMore = {
                    if (!isRefreshRequested) {
                        // Page loads are skipped while a refresh request is pending, so a new page
                        // is not requested alongside a refresh of the list.
                        onLoadMore()
                    }
                },
            )
        }
    }

    @Composable
    fun showWatchedItemContent(
        item: WatchedItem,
        onImageClick: () -> Unit,
        onItemClick: () -> Unit,
        onSearchClick: () -> Unit,
    ) {
        // The outer Box stacks the card body, the optional rookie badge and the search button.
        // Clipping comes before the background so the fill follows the theme shape, and the whole
        // card is clickable.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.b)
                .background(MaterialTheme.colors.j(), RectangleShape)
                .clickable(onClick = onItemClick),
            contentAlignment = k0.b.d,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(2131100140))
                    .align(k0.b.e),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(2131100155), k0.b.y),
                horizontalAlignment = k0.b.B,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131100155)),
                    verticalAlignment = k0.b.y,
                ) {
                    Box(
                        modifier = androidx.compose.foundation.layout.a.c(
                            androidx.compose.foundation.layout.c_2.p(Modifier, dimensionResource(2131100152).value)
                        ),
                        contentAlignment = k0.b.d,
                    ) {
                        // The last argument is true only when isStockImage is exactly true; null
                        // counts as false. Clicks on the image use their own handler, separate
                        // from the card click.
                        ItemImage(
                            item.imageId.toString(),
                            "zoom",
                            item.description,
                            Modifier
                                .clickable(onClick = onImageClick)
                                .align(k0.b.e),
                            item.isStockImage == true,
                        )
                    }
                    Column(
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131100156)),
                        horizontalAlignment = k0.b.B,
                    ) {
                        Text(
                            text = item.setName,
                            modifier = Modifier.padding(end = dimensionResource(2131099879)),
                            color = titleColor(MaterialTheme.colors),
                            fontSize = MaterialTheme.typography.i.fontSize,
                            fontWeight = X0.k_2.k,
                        )
                        // With listingNumber 12, description "Rookie Card", gradeId 5 and grade
                        // "9", the text reads "#12 - Rookie Card [9]"; with gradeId 0 it reads
                        // "#12 - Rookie Card".
                        val listingText = "#${item.listingNumber} - ${item.description}"
                        // A grade id of 0 means the item is ungraded
                        Text(
                            text = if (item.gradeId != 0) "$listingText [${item.grade}]" else listingText,
                        )
                        // The serial-number and condition-note lines are omitted entirely when
                        // those strings are empty.
                        if (item.serialNumber.isNotEmpty()) {
                            Text(text = stringResource(2131690182, item.serialNumber))
                        }
                        if (item.conditionNotes.isNotEmpty()) {
                            Text(text = stringResource(2131689715, item.conditionNotes))
                        }
                        // The property is copied into a local so the null check smart-casts it; it
                        // is converted with toInt before being formatted into the string.
                        val itemId = item.itemId
                        if (itemId != null) {
                            Text(
                                text = stringResource(2131689865, itemId.toInt()),
                                color = MaterialTheme.colors.f(),
                                fontSize = 14.sp,
                            )
                        }
                        // The price shows only when discountedPrice is non-null. A null isOnSale
                        // is treated as not on sale, and isNotForSale is true unless isForSale is
                        // exactly true, so a null there also counts as not for sale.
                        val discountedPrice = item.discountedPrice
                        if (discountedPrice != null) {
                            PriceLabel(
                                discountedPrice,
                                item.isOnSale ?: false,
                                isNotForSale = item.isForSale != true,
                            )
                        }
                    }
                }
                // The watch start date is appended in ISO_LOCAL_DATE form, year-month-day, after
                // the localized label.
                Text(
                    text = stringResource(2131690261) + " " +
                        item.watchStartedDate.format(DateTimeFormatter.ISO_LOCAL_DATE),
                    color = subtitleColor(MaterialTheme.colors),
                    style = MaterialTheme.typography.l,
                )
            }
            val rookieDesignation = item.rookieDesignation
            if (rookieDesignation != null) {
                // The badge reuses the card's shape with the topEnd and bottomStart corners made
                // square, so two of its corners stay rounded.
                RookieBadge(
                    rookieDesignation,
                    Modifier
                        .align(k0.b.d)
                        .clip(MaterialTheme.shapes.b.copy(topEnd = CornerSize(0), bottomStart = CornerSize(0))),
                )
            }
            // The search button sits over the card as its own click target, separate from the
            // card's onItemClick.
            IconButton(
                onClick = onSearchClick,
                modifier = Modifier.align(k0.b.k),
            ) {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            }
        }
    }
}
