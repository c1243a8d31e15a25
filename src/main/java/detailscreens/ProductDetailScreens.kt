package detailscreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.action.FollowParams
import app.action.ProductOpened
import app.action.ProductRemoved
import app.action.SearchEvent
import app.auction.ProductDetailState
import app.compose.style.GradeList
import app.follow.FollowType
import app.productdetail.ui.WatchListButtonComposable
import app.productdetail.ui2.ProductDetailContent
import app.productdetail.ui2.ShowErrorWithRetry
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import loading.LoadingIndicator
import pricing.formatPrice
import productdetail.ui.OwnerStatsSection
import productdetail.ui.ParallelsSection
import recentsales.RecentSaleItem
import strike.StrikeLabel

/**
 * The product detail and the item detail (one state, ProductDetailState): the header (set, number,
 * description, result count, owner, share), then in one list the selected item's store credit,
 * the listings, the owners' stats with the owner filter, the grades, the parallels and the recent
 * sales. Without a product: loading, or the error with a retry.
 */
object ProductDetailScreens {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ProductDetailScreen(
        state: ProductDetailState,
        onEvent: (SearchEvent) -> Unit,
        onRetry: () -> Unit,
        onRefresh: () -> Unit,
        onFilterOwner: (String?) -> Unit,
        onOpenItem: (InventoryProduct) -> Unit,
        onZoom: (InventoryProduct) -> Unit,
        onOpenProduct: (productId: Int, gradeId: Int) -> Unit,
        onAddCredit: () -> Unit,
        onLoadMoreSales: () -> Unit,
        onFollow: (FollowParams) -> Unit = {},
        onBuy: () -> Unit = {},
        onMakeOffer: (String) -> Unit = {},
        onAddToOffer: () -> Unit = {},
    ) {
        val header = state.productDetailState
        if (header.product == null) {
            if (state.progress == RequestProgress.ERROR) {
                ShowErrorWithRetry(onRetry)
            } else {
                LoadingIndicator(Modifier.padding(16.dp))
            }
            return
        }
        PullToRefreshBox(isRefreshing = state.isRefreshing, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                item { ProductDetailContent(header, onEvent) }
                item { WatchAndFollow(state, onEvent, onFollow) }
                (state.selectedIndex?.let { state.items.getOrNull(it) } ?: state.workflowState.selectedItem)?.let {
                    item { StoreCredit(state, onAddCredit) }
                    item { CheckoutSection(state.workflowState, it, onBuy, onMakeOffer, state.isMultiOfferFeature, onAddToOffer) }
                }
                items(state.items) { item -> ListingRow(item, onOpenItem, onZoom) }
                val details = state.listingDetailState.listingDetail
                if (details != null && details.ownerStats.isNotEmpty()) {
                    item {
                        OwnerStatsSection.renderOwnerStats(
                            details, state.ownerFilter, Modifier.heightIn(max = 240.dp),
                        ) { owner, _, _ -> onFilterOwner(owner) }
                    }
                }
                if (details != null) {
                    if (details.productGrades.size > 1) {
                        item {
                            GradeList(grades = details.productGrades, onEvent = { onOpenProduct(it.productId, it.gradeId) }, gradeId = header.product.gradeId)
                        }
                    }
                    if (details.parallels.isNotEmpty()) {
                        item {
                            Box(Modifier.heightIn(max = 320.dp)) {
                                ParallelsSection.renderParallels(details) { name, serial ->
                                    details.parallels.firstOrNull { it.parallelName == name && it.serialNumber == serial }
                                        ?.let { onOpenProduct(it.productId, it.gradeId) }
                                }
                            }
                        }
                    }
                }
                if (state.showRecentSalesTable) {
                    item { RecentSales(state, onLoadMoreSales) }
                }
            }
        }
    }

    /**
     * Follow the product; on an item's detail, the selected item's watch button (an item on the
     * watch list sends ProductOpened, which takes it off; any other ProductRemoved, which puts it on).
     */
    @Composable
    private fun WatchAndFollow(state: ProductDetailState, onEvent: (SearchEvent) -> Unit, onFollow: (FollowParams) -> Unit) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            state.selectedIndex?.let { state.items.getOrNull(it) }?.let { item ->
                val onToggle = { onEvent(if (item.isOnWatchList) ProductOpened(item) else ProductRemoved(item)) }
                WatchListButtonComposable(item, state.watchItemState, onToggle, 0).invoke(currentComposer, 0)
            }
            val product = state.productDetailState.product ?: return@Row
            OutlinedButton(onClick = { onFollow(FollowParams(FollowType.All, product.productId)) }) {
                Text(text = stringResource(R.string.follow_product))
            }
        }
    }

    /** One listing: its image (a tap zooms), owner, price, serial number, notes and strikes; a tap opens the item. */
    @Composable
    private fun ListingRow(item: InventoryProduct, onOpenItem: (InventoryProduct) -> Unit, onZoom: (InventoryProduct) -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onOpenItem(item) },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_image_placeholder),
                contentDescription = stringResource(R.string.item_image, item.itemId),
                modifier = Modifier.size(56.dp).clickable { onZoom(item) },
            )
            Column(Modifier.weight(1f)) {
                Text(text = item.owner, style = MaterialTheme.typography.titleSmall)
                if (item.serialNumber.isNotEmpty()) Text(text = item.serialNumber, style = MaterialTheme.typography.bodySmall)
                item.conditionNotes?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
                StrikeLabel(item.strikes)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    text = if (item.isSoldOut) stringResource(R.string.sold) else formatPrice(item.itemPrice, true),
                    style = MaterialTheme.typography.titleMedium,
                )
                // On sale, the full price shows struck through under the discounted one.
                if (!item.isOwned && item.isOnSale && !item.isSoldOut) {
                    Text(
                        text = formatPrice(item.price, true),
                        style = MaterialTheme.typography.bodySmall.copy(textDecoration = TextDecoration.LineThrough),
                    )
                }
            }
        }
    }

    /** The store credit against the selected item's price; short of it, a warning; add credit opens the web page. */
    @Composable
    private fun StoreCredit(state: ProductDetailState, onAddCredit: () -> Unit) {
        val credit = state.workflowState.availableCredit
        when {
            state.workflowState.creditProgress == RequestProgress.IN_PROGRESS && credit == null -> LoadingIndicator()
            credit != null -> {
                val context = LocalContext.current
                val url = stringResource(R.string.web_base_url, "") + "/AddCredit"
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        text = stringResource(R.string.available_credit) + ": " + formatPrice(credit.availableCredit, true),
                        color = if (credit.hasSufficientCredit == false) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                    )
                    TextButton(onClick = {
                        onAddCredit()
                        context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
                    }) { Text(text = stringResource(R.string.add_credit)) }
                }
                if (credit.hasSufficientCredit == false) {
                    Text(text = stringResource(R.string.insufficient_credit), color = MaterialTheme.colorScheme.error)
                }
            }
        }
    }

    @Composable
    private fun RecentSales(state: ProductDetailState, onLoadMoreSales: () -> Unit) {
        val sales = state.productRecentSaleResult
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = stringResource(R.string.recent_sales_title), style = MaterialTheme.typography.titleMedium)
            sales?.let { RecentSaleItem(it) }
            when {
                state.recentSalesProgress == RequestProgress.IN_PROGRESS -> LoadingIndicator()
                sales != null && sales.nextPageNumber != null && sales.items.size < sales.totalItems ->
                    TextButton(onClick = onLoadMoreSales) { Text(text = stringResource(R.string.load_more)) }
            }
        }
    }
}
