package app.savedsearch.ui

import S.K1_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.LambdaDispatcher
import app.navigation.routes.Destination
import app.navigator.AppNavigator
import app.savedsearch.events.SavedSearchesEvent
import app.savedsearch.state.SavedSearchesState
import app.savedsearch.state.SavedSearchesViewModel
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import com.launchdarkly.sdk.android.D_2
import kotlinx.coroutines.launch

/**
 * The Saved Searches screen (route saved-searches) over its view model: SearchStatusContent (mode 1: the header, then
 * the list in a pull-to-refresh box) in a bottom sheet with the options of the saved search whose options button was
 * tapped (the sheet's search is kept in selected). A tapped search opens in search (SearchSelectionLambda).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SavedSearchesScreen(viewModel: SavedSearchesViewModel, navigator: AppNavigator) {
    val state = remember { mutableStateOf<Any?>(viewModel.uiStateFlow.value) }
    LaunchedEffect(viewModel) { viewModel.uiStateFlow.collect { state.value = it } }
    val selected = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val sheetState = remember(sheet) { K1_2(sheet) }
    val onEvent = remember(viewModel, navigator) { LambdaDispatcher(navigator, 6, viewModel) }
    val onOpen = remember(navigator) {
        object : wa.k_2<Any?, Unit> {
            override fun invoke(p1: Any?) = navigator.navigate(p1 as Destination)
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            SavedSearchOptions(state.value as SavedSearchesState, selected.value as SavedSearch?, onEvent) {
                scope.launch(block = SheetHideCoroutine(sheetState))
            }
        },
        sheetState = sheet,
    ) {
        SearchStatusContent(onEvent, state, scope, sheetState, onOpen, selected).invoke(Y.q_2.wrap(currentComposer), 0)
    }
}

/**
 * The picked search's options as the list holds it now (an edit shows; a deleted one leaves the sheet empty): D_2.g
 * (the notification switch: Edit with the new value; delete; close), then a new title (Edit with it).
 */
@Composable
private fun SavedSearchOptions(state: SavedSearchesState, selected: SavedSearch?, onEvent: (Any?) -> Any?, onHide: () -> Unit) {
    val search = state.savedSearches.firstOrNull { it.id == selected?.id }
    if (search == null) {
        Box(Modifier.height(1.dp))
        return
    }
    Column {
        val onDelete = {
            onEvent(SavedSearchesEvent.Delete(search))
            onHide()
        }
        D_2.g(search, onDelete, LambdaDispatcher(search, 5, onEvent), onHide, currentComposer, 0)
        val title = remember(search.id) { mutableStateOf(search.title) }
        Row(Modifier.fillMaxWidth().padding(dimensionResource(2131100140)), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                title.value, { title.value = it }, Modifier.weight(1f),
                label = { Text(stringResource(R.string.saved_search_title)) }, singleLine = true,
            )
            TextButton({ onEvent(SavedSearchesEvent.Edit(search.copy(title = title.value), search.shouldNotify)) }) {
                Text(stringResource(R.string.saved_search_rename))
            }
        }
    }
}
