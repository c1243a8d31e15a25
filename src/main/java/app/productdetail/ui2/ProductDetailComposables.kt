/*
 * Builds the product detail screen in Compose: a modal bottom sheet sits over a lazy column
 * holding a row of action buttons and a paged list of recent sales. Picking an action stores it in
 * local state and opens the sheet, which shows that action. Closing the sheet by any route clears
 * the choice again through a snapshotFlow collector. Screen events leave through triggerEvent:
 * Refresh on each resume, and LoadMore when another sales page can be fetched. One LazyListState
 * is shared from the outer column down to the sales section, so paging waits until scrolling
 * stops.
 */
package app.productdetail.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.productdetail.enums.ActionType
import app.core.lifecycle.OnLifecycleEvent
import app.core.theme.mutedTextColor
import app.core.theme.sheetShape
import loading.LoadingIndicator
import app.action.ScreenEvent
import app.auction.ProductDetailState

/**
 * Draws one TextButton per ActionType value. The selected action's button is disabled, so tapping
 * it again does nothing; when selectedOption is null, every button is enabled.
 */
@Composable
internal fun ActionButton(
    selectedOption: ActionType?,
    onSelect: (ActionType) -> Unit,
) {
    LazyRow(modifier = Modifier.fillMaxWidth()) {
        items(ActionType.values()) { action ->
            TextButton(
                onClick = { onSelect(action) },
                enabled = action != selectedOption,
            ) {
                Text(text = action.name)
            }
        }
    }
}


@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductDetailContent(
    viewState: ProductDetailState,
    triggerEvent: (ScreenEvent) -> Unit
) {
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    val selectedAction = remember { mutableStateOf<ActionType?>(null) }
    // snapshotFlow emits isVisible each time it changes. Once the sheet becomes hidden, whether by
    // swipe, back press or the sheet's button, the selection resets to null. Without this reset,
    // the last action would stay disabled in ActionButton after the sheet closes.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.isVisible }.collect { visible ->
            if (!visible) {
                selectedAction.value = null
            }
        }
    }
    // Sheet gestures are on only while the sheet is visible. Its content is empty whenever no
    // action is selected.
    ModalBottomSheetLayout(
        sheetContent = {
            selectedAction.value?.let { action ->
                TextButton(onClick = { hideBottomSheet(coroutineScope, sheetState) }) {
                    Text(text = action.name)
                }
            }
        },
        sheetState = sheetState,
        sheetGesturesEnabled = sheetState.isVisible,
        sheetShape = MaterialTheme.shapes.sheetShape(),
    ) {
        // The selection is set before show() is launched, so the sheet already has content when it
        // animates in.
        ProductActionsSection(
            viewState = viewState,
            selectedOption = selectedAction.value,
            onSelect = { action ->
                selectedAction.value = action
                coroutineScope.launch { sheetState.show() }
            },
            triggerEvent = triggerEvent,
        )
    }
    // Sends Refresh each time the lifecycle reports ON_RESUME, so data is reloaded whenever the
    // screen comes back to the foreground.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            triggerEvent(ScreenEvent.Refresh)
        }
    }
    // Back presses go to the sheet only while it is visible; otherwise back falls through to the
    // next handler.
    BackHandler(enabled = sheetState.isVisible) {
        hideBottomSheet(coroutineScope, sheetState)
    }
}

/**
 * hide() suspends, so it is launched in the caller's scope, and this function returns at once.
 * That lets plain click and back lambdas call it.
 */
@OptIn(ExperimentalMaterialApi::class)
fun hideBottomSheet(coroutineScope: CoroutineScope, sheetState: ModalBottomSheetState) {
    coroutineScope.launch {
        sheetState.hide()
    }
}


@Composable
fun RecentSalesSection(
    viewState: ProductDetailState,
    lazyListState: LazyListState,
    triggerEvent: (ScreenEvent) -> Unit
) {

    // An empty result is treated the same as null: the header, description and sales row are all
    // skipped.
    val productSales = viewState.productRecentSaleResult?.takeIf { it.items.isNotEmpty() }

    if (productSales != null) {

        Text(
            text = stringResource(app.productdetail.R.string.recent_sales),
            modifier = Modifier.padding(vertical = dimensionResource(app.productdetail.R.dimen.padding_medium)),
            style = MaterialTheme.typography.h1,
        )
        Text(
            text = stringResource(app.productdetail.R.string.recent_sales_description),
            style = MaterialTheme.typography.body2,
        )
        LazyRow(
            contentPadding = PaddingValues(vertical = dimensionResource(app.productdetail.R.dimen.spacing_medium)),
        ) {
            items(productSales.items) { sale ->
                Text(text = sale.toString())
            }
        }

        // Request the next page once scrolling stops and more sales remain.
        val canLoadMore = !lazyListState.isScrollInProgress && productSales.nextPageNumber != null &&
            productSales.items.size < productSales.totalItems &&
            viewState.recentSalesProgress != RequestProgress.IN_PROGRESS
        // Keyed on both canLoadMore and the item count, so the effect runs again when paging
        // becomes possible or when a page arrives. For example, with totalItems 30, 10 items
        // loaded, a next page present, no scroll and no request running, it sends LoadMore. While
        // that request is in progress canLoadMore is false. When items grows to 20 the effect
        // fires again, and at 30 it stops.
        LaunchedEffect(canLoadMore, productSales.items.size) {
            if (canLoadMore) {
                triggerEvent(ScreenEvent.LoadMore)
            }
        }
    }

    // Placed outside the null check, so the indicator shows even while no sales have loaded yet.
    if (viewState.recentSalesProgress == RequestProgress.IN_PROGRESS) {
        LoadingIndicator()
    }
}

@Composable
private fun ProductActionsSection(
    viewState: ProductDetailState,
    selectedOption: ActionType?,
    onSelect: (ActionType) -> Unit,
    triggerEvent: (ScreenEvent) -> Unit
) {
    // The scroll position survives recreation through the Saver. The same state goes to
    // RecentSalesSection, whose isScrollInProgress check therefore follows this outer column.
    val lazyListState = rememberSaveable(saver = LazyListState.Saver) { LazyListState() }
    ProductDetailDialogs(viewState.dialog, triggerEvent)
    val productRecentSales = viewState.items
    // Only the first load, when there are no items yet, gets this indicator. Later refreshes keep
    // the existing content on screen.
    if (productRecentSales.isEmpty() && viewState.progress == RequestProgress.IN_PROGRESS) {
        LoadingIndicator()
    }

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = dimensionResource(app.productdetail.R.dimen.padding_medium)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(app.productdetail.R.dimen.spacing_medium)),
    ) {
        item {
            ActionButton(selectedOption, onSelect)
        }
        item {
            RecentSalesSection(viewState, lazyListState, triggerEvent)
        }
    }
}
