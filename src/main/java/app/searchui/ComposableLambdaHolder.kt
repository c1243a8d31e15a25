package app.searchui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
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
import app.flow.OfferViewStateFlow
import app.offers.state.HomeState
import app.ui3.UiHelpersKt
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductEntity
import com.galvatia.checkoutmycollectibles.search.model.SearchPayload
import formatting.decimalFormat
import formatting.formatCurrency
import homeevents.HomeAction
import homeevents.HomeEvent
import homeevents.ItemClicked
import homeevents.ProductClicked
import homeevents.ProductIdClicked
import homeevents.SearchClicked

/**
 * The home feed: funds, shortcuts, recently viewed products, the recent-search and saved-search
 * carousels and the saved searches, refreshed by pulling down.
 */
object ComposableLambdaHolder {
    /**
     * Composes the feed on the composer the home screen hands over; events go to [onEvent].
     */
    @JvmStatic
    fun showSearchFilterToggle(state: OfferViewStateFlow<HomeState>, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { HomeFeed(state, onEvent) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), changed)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun HomeFeed(state: OfferViewStateFlow<HomeState>, onEvent: (HomeEvent) -> Unit) {
    val home by state.collectAsState()
    // The first composition loads the home; a reload marks the state initialized.
    LaunchedEffect(Unit) {
        if (!home.isInitialized) onEvent(HomeAction.reloadRequested)
    }
    val refresh = rememberPullRefreshState(home.isRefreshing, { onEvent(HomeAction.refreshRequested) })
    Box(Modifier.fillMaxSize().pullRefresh(refresh)) {
        LazyColumn(Modifier.fillMaxSize()) {
            home.fundsSummary?.let { funds ->
                item {
                    Text(
                        stringResource(R.string.home_available_credit, formatCurrency("USD", decimalFormat(2, 2), funds.availableCredit)),
                        Modifier.padding(16.dp),
                        style = MaterialTheme.typography.subtitle1
                    )
                }
            }
            item {
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                    TextButton({ onEvent(HomeAction.recentAuctionsClicked) }) { Text(stringResource(R.string.home_recent_auctions)) }
                    TextButton({ onEvent(HomeAction.savedSearchesClicked) }) { Text(stringResource(R.string.home_saved_searches)) }
                }
            }
            item { UiHelpersKt.showPromotionsRow(onEvent, currentComposer, 0) }
            val viewed = home.recentlyViewedItems.filterIsInstance<ProductEntity>()
            if (viewed.isNotEmpty()) {
                item { SectionTitle(stringResource(R.string.home_recently_viewed)) }
                item {
                    LazyRow {
                        items(viewed) { product ->
                            Tile(product.description ?: "", product.grade ?: "") { onEvent(ProductClicked(product)) }
                        }
                    }
                }
            }
            val recent = home.searchPayload
            if (home.extrasEnabled && recent != null) {
                carousel(recent, R.string.home_recent_search_title, onEvent)
            }
            val saved = home.savedSearchPayload
            if (home.featuredEnabled && saved != null) {
                carousel(saved, R.string.home_saved_search_title, onEvent)
            }
            if (home.saveSearches.isNotEmpty()) {
                item { SectionTitle(stringResource(R.string.home_saved_searches)) }
                items(home.saveSearches) { payload ->
                    val parameters = payload.parameters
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

/**
 * A carousel of a search's listings under its title; the title runs the search (or opens the saved
 * searches when the payload carries no parameters).
 */
private fun LazyListScope.carousel(payload: SearchPayload, title: Int, onEvent: (HomeEvent) -> Unit) {
    item {
        val parameters = payload.parameters
        SectionTitle(stringResource(title, parameters?.search ?: "")) {
            onEvent(parameters?.let { SearchClicked(it.searchParameters) } ?: HomeAction.savedSearchesClicked)
        }
    }
    item {
        LazyRow {
            items(payload.searchResults.hits) { hit ->
                Tile(hit.description, hit.grade) {
                    // A flat search lists items; any other lists products.
                    onEvent(if (payload.isFlatSearch) ItemClicked(hit.productId, hit.gradeId, hit.itemId) else ProductIdClicked(hit.productId, hit.gradeId))
                }
            }
        }
    }
}

@Composable
private fun SectionTitle(text: String, onClick: (() -> Unit)? = null) {
    Text(
        text,
        (if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(16.dp),
        style = MaterialTheme.typography.h6
    )
}

@Composable
private fun Tile(title: String, subtitle: String, onClick: () -> Unit) {
    Card(Modifier.width(160.dp).padding(8.dp).clickable(onClick = onClick)) {
        Column(Modifier.padding(8.dp)) {
            Text(title, maxLines = 2, style = MaterialTheme.typography.body2)
            Text(subtitle, style = MaterialTheme.typography.caption)
        }
    }
}
