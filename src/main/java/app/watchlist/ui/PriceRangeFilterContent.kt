/*
 * Two watchlist composables share caller-owned state. WatchlistSheetLayout puts the watchlist
 * content under a modal bottom sheet that shows WatchedItemSheet. Picking an item writes it into
 * the shared selectedItem holder and then launches watchlistRefreshAction, so the sheet and the
 * list read the same selection. PriceRangeFilterContent shows either the filter form or a message,
 * depending on errorMessage. The form sets errorMessage to report an error, and the message view
 * sets it back to null to dismiss it. The four text holders belong to the caller and also feed the
 * apply button's range check.
 */
package app.watchlist.ui

import S.Y0_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.navigation.routes.ProductDetailDestination
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchedItem
import filters.PriceRangeFilterForm
import filters.PriceRangeFilterMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.FilterSettings
import state.WatchlistScreenState
import theme.bottomSheetShape

/**
 * Watchlist screen wrapped in a modal bottom sheet for the selected watched item.
 */
@Composable
fun WatchlistSheetLayout(
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    selectedItem: MutableState<WatchedItem?>,
    onNavigate: (ProductDetailDestination) -> Unit,
    onItemAction: (WatchedItem) -> Unit,
    screenState: WatchlistScreenState,
    contentState: Y0_2,
    onBack: () -> Unit,
) {
    val sheetShape = bottomSheetShape(MaterialTheme.shapes)
    // The result of sheetState.c() is read on each recomposition and passed straight through as
    // sheetGesturesEnabled.
    val gesturesEnabled = sheetState.c()

    ModalBottomSheetLayout(
        sheetContent = {
            WatchedItemSheet(scope, sheetState, selectedItem, onNavigate, onItemAction)
        },
        sheetState = sheetState,
        sheetGesturesEnabled = gesturesEnabled,
        sheetShape = sheetShape,
    ) {
        // The lambda is keyed on selectedItem, scope and sheetState, so it is rebuilt only when
        // one of those objects changes and otherwise stays the same instance.
        val onSelectItem: (WatchedItem) -> Unit = remember(selectedItem, scope, sheetState) {
            { item ->
                selectedItem.value = item
                // The item is stored before the coroutine starts, so code that runs inside
                // watchlistRefreshAction already sees the new selection; launch is needed because
                // that action is a suspend function and this handler is not.
                scope.launch { watchlistRefreshAction(sheetState) }
            }
        }

        WatchlistContent(
            screenState,
            onNavigate,
            onItemAction,
            onSelectItem,
            scope,
            contentState,
            onBack,
        )
    }
}

/**
 * Price range and print run filter form with an apply button at the bottom.
 * The apply button is shown only while a price or print run filter is active and no message is displayed.
 */
@Composable
fun PriceRangeFilterContent(
    filterState: FilterSettings,
    minPrice: MutableState<String>,
    maxPrice: MutableState<String>,
    printRunMin: MutableState<String>,
    printRunMax: MutableState<String>,
    onApply: () -> Unit,
    onFilterChange: (FilterSettings) -> Unit,
    errorMessage: MutableState<String?>,
) {
    val scrollState = rememberScrollState()

    // The Box stacks the apply button over the scrolling column, and aligns it to the bottom
    // centre instead of scrolling it with the content.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(bottom = dimensionResource(2131100139))
                .fillMaxSize()
        ) {
            // A null errorMessage means the form is shown; any non-null text replaces the whole
            // form with the message view.
            if (errorMessage.value == null) {
                // The lambda is keyed on the MutableState holder itself, not on its value, so it
                // stays stable while the form sets new messages.
                val onError: (String) -> Unit = remember(errorMessage) {
                    { message -> errorMessage.value = message }
                }
                PriceRangeFilterForm(
                    filterState,
                    onFilterChange,
                    onError,
                    minPrice,
                    maxPrice,
                    printRunMin,
                    printRunMax,
                )
            } else {
                // Setting the value to null sends the next recomposition back into the form
                // branch.
                val onDismissError: () -> Unit = remember(errorMessage) {
                    { errorMessage.value = null }
                }
                PriceRangeFilterMessage(
                    filterState,
                    onFilterChange,
                    errorMessage.value,
                    onDismissError,
                )
            }
        }

        // For example, a price range of min "50" and max "20" parses to 50 > 20 and disables the
        // button. A print run min of "abc" fails toIntOrNull, so that range passes and the button
        // stays enabled.
        if ((filterState.isFilterByPrice || filterState.isPrintRunFilter) && errorMessage.value == null) {
            // Enabled unless both bounds of a range parse and the minimum exceeds the maximum
            val isRangeValid =
                (minPrice.value.toDoubleOrNull() == null ||
                    maxPrice.value.toDoubleOrNull() == null ||
                    !(minPrice.value.toDouble() > maxPrice.value.toDouble())) &&
                    (printRunMin.value.toIntOrNull() == null ||
                        printRunMax.value.toIntOrNull() == null ||
                        printRunMin.value.toInt() <= printRunMax.value.toInt())

            val onClick: () -> Unit = remember(onApply) {
                { onApply() }
            }

            Button(
                onClick = onClick,
                modifier = Modifier.align(Alignment.BottomCenter),
                enabled = isRangeValid,
            ) {
                Text(text = stringResource(R.string.apply))
            }
        }
    }
}
