/*
 * Hosts the watch list on the product detail view model. The route collects that model's state,
 * keeps the sheet states and the tapped item in composition, and passes them to the bottom-sheet
 * layout with the model's watch-list callbacks. Paging, refresh, removal and navigation all go
 * back to the view model or the navigator.
 */
package app.checkout.ui2

import S.Y0_2
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.auction.ProductDetailViewModel
import app.navigation.routes.TabDestination
import app.navigator.AppNavigator
import app.ui.support.ComposeHelpers
import app.watchlist.ui.WatchlistSheetLayout
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchedItem
import state.WatchlistScreenState

/**
 * The nav host's watch-list route (TabDestination.watchList, the dashboard's Watch List row): the
 * watch list of the product detail's view model, opened without a product. A tapped item's sheet
 * opens its product detail or takes it off the list.
 */
@OptIn(ExperimentalMaterialApi::class)
fun NavGraphBuilder.watchListRoute(navigator: AppNavigator) {
    // The route takes no arguments, so the view model factory only gets this back-stack entry.
    composable(TabDestination.watchList.route()) { entry ->
        val viewModel: ProductDetailViewModel = viewModel(factory = ComposeHelpers.createViewModelFactory(entry, currentComposer))
        // Delegated collection makes each new state emission recompose the layout with the latest
        // watchListState.
        val state by viewModel.state.collectAsState()
        val scope = rememberCoroutineScope()
        // Both sheet states start hidden and skip the half-expanded stop, so a sheet goes straight
        // from hidden to fully open.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        // This second state reaches the layout only wrapped in Y0_2, remembered per contentState
        // so the wrapper isn't rebuilt on every recomposition.
        val contentState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        // The holder starts at null and survives recomposition; the layout gets the holder itself,
        // not its value, so it can set the tapped item.
        val selectedItem = remember { mutableStateOf<WatchedItem?>(null) }
        // Refresh asks for a forced reload, and the trailing lambda handles back.
        WatchlistSheetLayout(
            sheetState, scope, selectedItem, { navigator.navigate(it) }, viewModel::removeFromWatchList,
            WatchlistScreenState(
                state.watchListState, viewModel::onWatchListEvent, { viewModel.loadWatchList(forceRefresh = true) },
                viewModel::loadMoreWatchList,
            ),
            remember(contentState) { Y0_2(contentState) },
        ) { AppNavigator.navigateBack(navigator) }
    }
}
