/*
 * Builds the home feed as a pull-to-refresh list inside a modal drawer and sends every user action
 * to one event callback. showSearchFilterToggle wraps HomeFeed in a composable lambda and runs it
 * on the composer and changed bits it is given. HomeFeed collects the home state and requests a
 * reload on first composition if that state is not yet initialized. It mirrors each emitted state
 * into a remembered MutableState for the HomeScreenLambda sections and adds each list section only
 * when its data or flag is present.
 */
package app.searchui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import S.M_2
import androidx.compose.material.DrawerValue
import androidx.compose.material.ModalDrawer
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.flow.OfferViewStateFlow
import app.ixmerix.ui.HomeScreenLambda
import app.ixmerix.ui.SearchHeaderItem
import kotlinx.coroutines.launch
import app.offers.state.HomeState
import app.ui3.UiHelpersKt
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductEntity
import homeevents.HomeAction
import homeevents.HomeEvent
import homeevents.ProductClicked
import homeevents.SearchClicked

/**
 * The home feed: funds (the compiled HomeScreenLambda's row, whose tap opens its summary sheet), shortcuts, recently
 * viewed products (HomeScreenLambda's list), the recent-search and saved-search carousels and the saved searches,
 * refreshed by pulling down.
 */
object ComposableLambdaHolder {
    /**
     * Composes the feed on the composer the home screen hands over; events go to [onEvent].
     */
    @JvmStatic
    fun showSearchFilterToggle(state: OfferViewStateFlow<HomeState>, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
        // The lambda captures state and onEvent, so the caller's composer drives HomeFeed
        // directly. onEvent, typed (Any?) -> Unit, fits where HomeFeed takes (HomeEvent) -> Unit.
        val body: @Composable () -> Unit = { HomeFeed(state, onEvent) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), changed)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
private fun HomeFeed(state: OfferViewStateFlow<HomeState>, onEvent: (HomeEvent) -> Unit) {
    val home by state.collectAsState()
    // The first composition loads the home; a reload marks the state initialized.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once each time the feed enters composition, so returning to a
        // home that is already initialized does not reload it.
        if (!home.isInitialized) onEvent(HomeAction.reloadRequested)
    }
    // The indicator's refreshing flag follows home.isRefreshing; a pull only sends
    // refreshRequested and relies on a later state to clear the flag.
    val refresh = rememberPullRefreshState(home.isRefreshing, { onEvent(HomeAction.refreshRequested) })
    // The compiled home sections (HomeScreenLambda) read the state as a MutableState.
    val homeState = remember(state) { mutableStateOf<Any?>(state.value) }
    LaunchedEffect(state) { state.collect { homeState.value = it } }
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val drawer = remember(drawerState) { M_2(drawerState) }
    // The funds row opens the funds summary's drawer.
    val openFunds = remember(drawer) { object : wa.a<Unit> { override fun invoke() { scope.launch { drawer.d() } } } }
    // The clicked item is cast to ProductEntity, so this handler accepts only product values;
    // remembering it on onEvent keeps the same instance across recompositions.
    val onProduct = remember(onEvent) { object : wa.k_2<Any?, Unit> { override fun invoke(p: Any?) = onEvent(ProductClicked(p as ProductEntity)) } }
    // Edge gestures are enabled only while the drawer is open, so a swipe can close it but not
    // open it; opening goes through openFunds.
    ModalDrawer(
        { HomeScreenLambda(drawer, 0, homeState).invoke(null, Y.q_2.wrap(currentComposer), 0) },
        drawerState = drawerState, gesturesEnabled = drawerState.isOpen,
    ) {
    // pullRefresh sits on the Box around the LazyColumn so it receives the list's overscroll at
    // the top, and the indicator, drawn last, stays above the list.
    Box(Modifier.fillMaxSize().pullRefresh(refresh)) {
        LazyColumn(Modifier.fillMaxSize()) {
            if (home.fundsSummary != null) {
                item { HomeScreenLambda(home, 2, openFunds).invoke(null, Y.q_2.wrap(currentComposer), 0) }
            }
            item {
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                    TextButton({ onEvent(HomeAction.recentAuctionsClicked) }) { Text(stringResource(R.string.home_recent_auctions)) }
                    TextButton({ onEvent(HomeAction.savedSearchesClicked) }) { Text(stringResource(R.string.home_saved_searches)) }
                }
            }
            item { UiHelpersKt.showPromotionsRow(onEvent, currentComposer, 0) }
            if (home.recentlyViewedItems.isNotEmpty()) {
                item { HomeScreenLambda(home, 3, onProduct).invoke(null, Y.q_2.wrap(currentComposer), 0) }
            }
            val recent = home.searchPayload
            // The recent carousel needs both the extrasEnabled flag and a payload, and the saved
            // one below needs featuredEnabled and its own payload; if either is missing, the
            // section is left out.
            if (home.extrasEnabled && recent != null) {
                item { SearchHeaderItem(recent, onEvent as (Any?) -> Any?, 0).invoke(null, Y.q_2.wrap(currentComposer), 0) }
            }
            val saved = home.savedSearchPayload
            if (home.featuredEnabled && saved != null) {
                item { SearchHeaderItem(saved, onEvent as (Any?) -> Any?, 1).invoke(null, Y.q_2.wrap(currentComposer), 0) }
            }
            if (home.saveSearches.isNotEmpty()) {
                item { SectionTitle(stringResource(R.string.home_saved_searches)) }
                items(home.saveSearches) { payload ->
                    val parameters = payload.parameters
                    // A row with null parameters shows an empty title and ignores taps, but it
                    // still shows its result count from searchResults.totalRows.
                    Row(
                        Modifier.fillMaxWidth()
                            .clickable { parameters?.let { onEvent(SearchClicked(it.searchParameters)) } }
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    ) {
                        Text(parameters?.search ?: "", Modifier.weight(1f))
                        Text(stringResource(R.string.home_new_results, payload.searchResults.totalRows))
                    }
                }
            }
        }
        PullRefreshIndicator(home.isRefreshing, refresh, Modifier.align(Alignment.TopCenter))
    }
    }
}

@Composable
private fun SectionTitle(text: String, onClick: (() -> Unit)? = null) {
    // clickable is applied before padding, so the tap area includes the 16 dp padding; with no
    // onClick the title is plain text.
    Text(
        text,
        (if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(16.dp),
        style = MaterialTheme.typography.h6
    )
}
