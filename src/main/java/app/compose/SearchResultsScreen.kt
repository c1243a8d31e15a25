package app.compose

import K0.u0_2
import S.M_2
import S.Y0_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ModalDrawer
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.compose.items.ScreenHandler
import app.handlers.SearchActionHandler
import app.savedsearches.SearchState
import app.savedsearches.SearchViewModel
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.search.model.SearchFilter
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import data.RecentSearchSource
import events.ClearSavedSearchProgress
import events.ClearSearch
import events.NotificationEvent
import events.PriceRangeChanged
import events.PrintRunRangeChanged
import events.RefinementSelected
import events.RequestEvent
import events.SubSearchChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.Navigator
import app.navigation.routes.Destination
import com.galvatia.checkoutmycollectibles.search.enums.DrawerType
import savedsearch.SavedSearchDrawer

/**
 * The search screen of the routes `search` and `search/{searchParameters}`: its body (SearchScreenContent, mode 1:
 * refreshable) over the view model's state, in the refinement drawer (filters, sort or the saved searches, as drawerOpen holds) and the
 * sheet that confirms clearing the recent searches. Events go through the bar's handler (SearchActionHandler kind 1);
 * then the screen's events (searchevents) to ScreenHandler case 4 (navigation, else the view model), the view model's
 * own to it; clear all shows the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchResultsScreen(viewModel: SearchViewModel, navigator: Navigator) {
    val state = viewModel.uiState.value
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val drawerOpen = remember { mutableStateOf<Any?>(SearchRefinement.FILTER) }
    val isSearching = remember { mutableStateOf<Any?>(false) }
    val focus = remember { p0.n_2(FocusRequester()) }
    val keyboard = LocalSoftwareKeyboardController.current
    val listState = rememberLazyListState()
    val showFilters = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    val drawer = remember(drawerState) { M_2(drawerState) }
    val onEvent = remember(viewModel, navigator, drawer, sheetState) {
        val screen = ScreenHandler(navigator, viewModel, focus, keyboard?.let(::u0_2), 4)
        val onScreenEvent: (Any) -> Unit = { event ->
            when (event) {
                NotificationEvent.ClearRecentSearch -> scope.launch { ClearRecentSearchesAction(Y0_2(sheetState))() }
                is searchevents.SearchEvent -> screen(event)
                else -> viewModel.onEvent(event as events.SearchEvent)
            }
        }
        SearchActionHandler(isSearching, scope, onScreenEvent, drawerOpen, drawer, 1)
    }
    ModalBottomSheetLayout(
        sheetContent = {
            ClearRecentSheet(
                onClear = {
                    scope.launch {
                        (viewModel.searchLogger.recentSearches as RecentSearchSource).clearAll()
                        viewModel.loadRecentSuggestions()
                        sheetState.hide()
                    }
                },
                onCancel = { scope.launch { sheetState.hide() } },
            )
        },
        sheetState = sheetState,
    ) {
        ModalDrawer(
            drawerContent = {
                if (drawerOpen.value == DrawerType.SAVED_SEARCH_DRAWER) {
                    // A saved search it opens comes as its destination; closing it clears how the last save went.
                    SavedSearchDrawer.show(state, { if (it is Destination) navigator.navigate(it) else onEvent(it) }) {
                        onEvent(ClearSavedSearchProgress)
                        scope.launch { drawerState.close() }
                    }
                } else {
                    RefinementDrawer(state, drawerOpen.value, onEvent, scope, drawerState)
                }
            },
            drawerState = drawerState,
            gesturesEnabled = drawerState.isOpen,
        ) {
            SearchScreenContent(state, onEvent, drawerOpen, scope, drawer, focus, isSearching, listState, showFilters)
                .invoke(Y.q_2.wrap(currentComposer), 0)
        }
    }
}

/** Asks to clear the recent searches: clear or cancel. */
@Composable
private fun ClearRecentSheet(onClear: () -> Unit, onCancel: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(dimensionResource(2131100140))) {
        Text(stringResource(R.string.clear_recent_search_message), style = MaterialTheme.typography.titleMedium)
        Row(Modifier.align(Alignment.End)) {
            TextButton(onCancel) { Text(stringResource(R.string.search_cancel)) }
            TextButton(onClear) { Text(stringResource(R.string.search_clear)) }
        }
    }
}

/**
 * The drawer: the sorts (one chosen runs the search and closes it: SortSelectHandler), or the filters: the search
 * within the results, the price range (flag filter-by-price-mobile) and print run (android-print-run-filter), each
 * facet of the results with its drill-down (filterCategory); clear filters searches the term and sort alone, done runs
 * the search and closes the drawer.
 */
@Composable
private fun RefinementDrawer(state: SearchState, refinement: Any?, onEvent: (Any) -> Unit, scope: CoroutineScope, drawerState: DrawerState) {
    val padding = dimensionResource(2131100140)
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(padding)) {
        val parameters = state.searchParameters
        if (refinement == SearchRefinement.SORT) {
            val current = parameters.sortOrder ?: SearchParameters.defaultSort
            val onSort = SortSelectHandler(onEvent, { onEvent(ClearSearch) }, scope, drawerState, 1)
            SearchSort.entries.forEach { sort ->
                Row(Modifier.fillMaxWidth().clickable { onSort(sort) }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(sort == current, { onSort(sort) })
                    Text(stringResource(sort.labelResource))
                }
            }
            return@Column
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.label_filters), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            TextButton({ onEvent(RequestEvent.NextPage) }) { Text(stringResource(R.string.search_clear_filters)) }
            TextButton({
                onEvent(ClearSearch)
                scope.launch { resetDrawerSuspend(drawerState) }
            }) { Text(stringResource(R.string.search_done)) }
        }
        val subSearch = remember { mutableStateOf(parameters.subSearch) }
        OutlinedTextField(
            subSearch.value,
            {
                subSearch.value = it
                onEvent(SubSearchChanged(it))
            },
            Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.search_sub_search)) },
            singleLine = true,
        )
        if (state.isFilterByPrice) {
            RangeFields(R.string.search_price, parameters.minPrice, parameters.maxPrice, true) { min, max ->
                onEvent(PriceRangeChanged(min.ifEmpty { null }, max.ifEmpty { null }))
            }
        }
        if (state.isPrintRunFilter) {
            RangeFields(R.string.search_print_run, parameters.minPrintRun, parameters.maxPrintRun, false) { min, max ->
                onEvent(PrintRunRangeChanged(min.ifEmpty { null }, max.ifEmpty { null }))
            }
        }
        state.filterOptions.filter { it.options.isNotEmpty() }.forEach { category ->
            filterCategory(category, parameters.filters, Modifier.padding(top = padding), true) { key, attribute ->
                val selected = parameters.filters[key]?.contains(attribute.path) == true
                onEvent(RefinementSelected(SearchRefinement.FILTER, SearchFilter(key, attribute.path), !selected))
            }
        }
    }
}

/** A range's two number fields, minimum and maximum; each valid edit reports both (NumberInputFilter). */
@Composable
private fun RangeFields(label: Int, min: String?, max: String?, decimals: Boolean, onChange: (String, String) -> Unit) {
    val minimum = remember { mutableStateOf(min ?: "") }
    val maximum = remember { mutableStateOf(max ?: "") }
    Text(stringResource(label), Modifier.padding(top = dimensionResource(2131100140)), style = MaterialTheme.typography.titleMedium)
    Row {
        val number = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        OutlinedTextField(
            minimum.value, NumberInputFilter(decimals, minimum, onChange, maximum, 0), Modifier.weight(1f),
            label = { Text(stringResource(R.string.search_min)) }, singleLine = true, keyboardOptions = number,
        )
        OutlinedTextField(
            maximum.value, NumberInputFilter(decimals, maximum, onChange, minimum, 1), Modifier.weight(1f),
            label = { Text(stringResource(R.string.search_max)) }, singleLine = true, keyboardOptions = number,
        )
    }
}
