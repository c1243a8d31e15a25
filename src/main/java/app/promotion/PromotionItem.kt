/*
 * Builds the promotions screen: a top bar with back navigation, a row of sort chips, and a
 * pull-to-refresh area that shows an error, a spinner or the promotion list. Sort choices and pull
 * refreshes go to a PromotionsViewModel as events. The back button and tapped promotions go
 * through the host's flow channels.
 */
package app.promotion

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ActionCallback
import app.actions.NavigationCallbacks
import app.navigation.FlowChannels
import app.navigator.AppNavigator
import app.promotions.PromotionSortViews
import app.ui.support.ComposeHelpers
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.promotions.enums.PromotionSort
import com.galvatia.checkoutmycollectibles.promotions.event.PromotionsEvent
import errors.ErrorMessage
import progress.ProgressSpinner
import promotionsui.PromotionsViewModel
import promotion.PromotionItem as PromotionRow

/**
 * The promotions screens.
 */
object PromotionItem {
    /**
     * The live promotions of the route's type: the sort options (a chosen one goes to the view
     * model as ActionCallback kind 0 sends it), the promotions, refreshed by pulling down; a tapped
     * one opens its target through [host] (NavigationCallbacks kind 0: an auction's detail, else a
     * search).
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun PromotionList(host: FlowChannels) {
        // The !! throws if the composition provides no view-model store owner.
        val owner = LocalViewModelStoreOwner.current!!
        val viewModel: PromotionsViewModel = viewModel(owner, factory = ComposeHelpers.createViewModelFactory(owner, currentComposer))
        // Reading value here subscribes this composition, so every new state recomposes the whole
        // screen.
        val state = viewModel.state.value
        val context = LocalContext.current
        // It takes three arguments to fit sortOption's label slot, which passes the sort, the
        // composer and the changed bits. Only the sort is used, to look up its label resource.
        val label = { sort: PromotionSort, _: Any?, _: Any? -> context.getString(sort.labelResource) }
        // The indicator follows state.isRefreshing, and a pull sends Refresh. The view model's
        // isRefreshing alone decides when the indicator shows and hides.
        val refresh = rememberPullRefreshState(state.isRefreshing, { viewModel.onEvent(PromotionsEvent.Refresh) })
        Column(Modifier.fillMaxSize()) {
            TopAppBar(
                title = { Text(stringResource(R.string.promotions_title)) },
                navigationIcon = { IconButton({ AppNavigator.navigateBack(host) }) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.action_back)) } },
            )
            LazyRow {
                // Every PromotionSort entry becomes a chip, and the one equal to the current
                // parameters' sort is marked. The chip's Boolean is ignored in favour of the
                // captured sort, and defaults 16 leaves the modifier at its default.
                items(PromotionSort.entries) { sort ->
                    PromotionSortViews.sortOption(
                        sort, sort == state.parameters.sort, { _: Boolean -> ActionCallback(0, viewModel)(sort) }, label,
                        null, currentComposer, 0, 16,
                    )
                }
            }
            Box(Modifier.fillMaxSize().pullRefresh(refresh)) {
                // The order matters: an error wins even when items are loaded. The spinner shows
                // only while the list is empty and the request is not complete, so a completed
                // empty result falls through to an empty list.
                when {
                    state.progress == RequestProgress.ERROR -> ErrorMessage(message = state.message ?: stringResource(R.string.error_default_message))
                    state.items.isEmpty() && state.progress != RequestProgress.COMPLETE -> ProgressSpinner()
                    else -> LazyColumn(Modifier.fillMaxSize()) {
                        items(state.items) { PromotionRow.Content(it, NavigationCallbacks(host, 0)) }
                    }
                }
                // It is drawn last in the box, so it sits above whichever branch was chosen.
                PullRefreshIndicator(state.isRefreshing, refresh, Modifier.align(Alignment.TopCenter))
            }
        }
    }
}
