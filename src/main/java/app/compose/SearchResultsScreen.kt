package app.compose

import K0.u0_2
import S.M_2
import S.Y0_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ModalDrawer
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import app.compose.items.ScreenHandler
import app.handlers.SearchActionHandler
import app.savedsearches.SearchViewModel
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import data.RecentSearchSource
import events.ClearSearch
import events.NotificationEvent
import kotlinx.coroutines.launch
import navigation.Navigator
import app.navigation.routes.Destination
import com.galvatia.checkoutmycollectibles.search.enums.DrawerType
import app.productdetail.ui.SavedSearchSlotContent

/**
 * The search screen of the routes `search` and `search/{searchParameters}`: its body (SearchScreenContent, mode 1:
 * refreshable) over the view model's state, in the drawer (SearchDrawerContent: filters or sorts; or SavedSearchSlotContent: the saved searches, as drawerOpen holds) and the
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
    val sortPicked = remember { mutableStateOf<Any?>(false) }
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
                if (drawerOpen.value is DrawerType) {
                    // The saved searches' drawer or their sort (SavedSearchSlotContent, as drawerOpen holds); a saved
                    // search it opens comes as its destination.
                    val onSaved: (Any) -> Unit = { if (it is Destination) navigator.navigate(it) else onEvent(it) }
                    SavedSearchSlotContent(state, onSaved, scope, drawer, drawerOpen, sortPicked).invoke(this, Y.q_2.wrap(currentComposer), 0)
                } else {
                    // Here drawerOpen holds the refinement the drawer shows: its sorts or its filters; done (dismiss)
                    // runs the search.
                    @Suppress("UNCHECKED_CAST")
                    SearchDrawerContent(state, onEvent, scope, drawerState, { onEvent(ClearSearch) }, drawerOpen as MutableState<SearchRefinement>)
                        .invoke(this, currentComposer, 0)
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
