/*
 * Lays out the product and item detail page from one State<ProductDetailState> and turns taps into
 * callbacks and events for the caller to route. ProductDetailScreen first picks between the retry
 * error, a loading indicator and the full page, which is a pull-to-refresh column that scrolls
 * vertically. The page's top box is exactly one viewport tall and holds ProductDetailContent.
 * Below it come the selected item's image, StoreCredit and CheckoutSection, then WatchAndFollow
 * and the listing-detail sections, each drawn only when its data is present. The private helpers
 * read the same state snapshot that the screen takes.
 */
package detailscreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.action.FollowParams
import app.action.ProductOpened
import app.action.ProductRemoved
import app.action.ScreenEvent
import app.action.SearchEvent
import app.auction.ProductDetailState
import app.follow.FollowType
import app.productdetail.ProductDetailAction
import app.productdetail.ui.WatchListButtonComposable
import app.productdetail.ui2.RecentSalesSection
import app.productdetail.ui2.ShowErrorWithRetry
import app.ui.composables.ProductDetailContent
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import loading.LoadingIndicator
import pricing.formatPrice
import productdetail.ui.OwnerStatsSection
import productdetail.ui.ParallelsSection

/**
 * The product detail and the item detail (one state, ProductDetailState): the tree's ProductDetailContent
 * (app/ui/composables: header with back and share, owner, title, grades, the listings' count with the owner's search
 * link and the listings), then what it does not draw: the selected item (its image, which zooms, store credit and
 * checkout), watch and follow, the owners' stats with the owner filter, the parallels and the recent sales
 * (ProductDetailComposables' RecentSalesSection). Without a product: loading, or the error with a retry.
 */
object ProductDetailScreens {

    /**
     * ProductDetailContent gets the stateHolder itself, while the rest of the page reads one
     * snapshot of its value. Callers with no follow, purchase or offer can leave out the callbacks
     * that have defaults.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ProductDetailScreen(
        stateHolder: State<ProductDetailState>,
        offerItems: List<Any>,
        onAction: (ProductDetailAction) -> Unit,
        onEvent: (SearchEvent) -> Unit,
        onRetry: () -> Unit,
        onRefresh: () -> Unit,
        onFilterOwner: (String?) -> Unit,
        onZoom: (InventoryProduct) -> Unit,
        onOpenProduct: (productId: Int, gradeId: Int) -> Unit,
        onAddCredit: () -> Unit,
        onSalesEvent: (ScreenEvent) -> Unit,
        onFollow: (FollowParams) -> Unit = {},
        onBuy: () -> Unit = {},
        onMakeOffer: (String) -> Unit = {},
        onAddToOffer: () -> Unit = {},
    ) {
        val state = stateHolder.value
        // Without a product the page is the error with retry when progress is ERROR, and a padded
        // loading indicator for any other progress.
        if (state.productDetailState.product == null) {
            if (state.progress == RequestProgress.ERROR) {
                ShowErrorWithRetry(onRetry)
            } else {
                LoadingIndicator(Modifier.padding(16.dp))
            }
            return
        }
        // The pull indicator follows state.isRefreshing and stays shown until the state turns it
        // false; a pull only calls onRefresh.
        PullToRefreshBox(isRefreshing = state.isRefreshing, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                // maxHeight is read outside the scrolling column, because inside a vertical scroll
                // the children's height is unbounded.
                val screenHeight = maxHeight
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The fixed height gives ProductDetailContent a bounded box inside the scroll;
                    // offerItems is passed as a new ArrayList.
                    Box(Modifier.height(screenHeight)) { ProductDetailContent(stateHolder, ArrayList(offerItems), onAction) }
                    // The selected item is the entry at selectedIndex, or the workflow's
                    // selectedItem when the index is null or out of range. For example,
                    // selectedIndex 5 with three items falls back to the workflow's item. With
                    // neither, the image, credit and checkout are skipped.
                    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        (state.selectedIndex?.let { state.items.getOrNull(it) } ?: state.workflowState.selectedItem)?.let {
                            // The image is a placeholder drawable; tapping it passes the item to
                            // onZoom.
                            Image(
                                painter = painterResource(R.drawable.ic_image_placeholder),
                                contentDescription = stringResource(R.string.item_image, it.itemId),
                                modifier = Modifier.size(56.dp).clickable { onZoom(it) },
                            )
                            StoreCredit(state, onAddCredit)
                            // isMultiOfferFeature decides whether CheckoutSection shows add to
                            // offer.
                            CheckoutSection(state.workflowState, it, onBuy, onMakeOffer, state.isMultiOfferFeature, onAddToOffer)
                        }
                        // This is drawn whether or not an item is selected, since follow needs
                        // only the product.
                        WatchAndFollow(state, onEvent, onFollow)
                        val details = state.listingDetailState.listingDetail
                        // Owner stats appear only with a loaded listing detail that has some; a
                        // tapped row passes only the owner to onFilterOwner and drops the other
                        // two arguments.
                        if (details != null && details.ownerStats.isNotEmpty()) {
                            OwnerStatsSection.renderOwnerStats(
                                details, state.ownerFilter, Modifier.heightIn(max = 240.dp),
                            ) { owner, _, _ -> onFilterOwner(owner) }
                        }
                        // The parallels box is capped at 320dp. A tap comes back as a name and
                        // serial, which are matched against details.parallels to find the product
                        // and grade to open. No match opens nothing, and with duplicates the first
                        // match wins.
                        if (details != null && details.parallels.isNotEmpty()) {
                            Box(Modifier.heightIn(max = 320.dp)) {
                                ParallelsSection.renderParallels(details) { name, serial ->
                                    details.parallels.firstOrNull { it.parallelName == name && it.serialNumber == serial }
                                        ?.let { onOpenProduct(it.productId, it.gradeId) }
                                }
                            }
                        }
                        // The sales table gets a LazyListState remembered at this point, so its
                        // scroll position belongs to this composition.
                        if (state.showRecentSalesTable) {
                            RecentSalesSection(state, rememberLazyListState(), onSalesEvent)
                        }
                    }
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
            // The watch button needs a valid selectedIndex; unlike the checkout, it does not fall
            // back to the workflow's selectedItem.
            state.selectedIndex?.let { state.items.getOrNull(it) }?.let { item ->
                val onToggle = { onEvent(if (item.isOnWatchList) ProductOpened(item) else ProductRemoved(item)) }
                // The button is constructed with the item, the watch state, the toggle and 0, then
                // invoked with currentComposer and 0, so it composes in place inside this Row.
                WatchListButtonComposable(item, state.watchItemState, onToggle, 0).invoke(currentComposer, 0)
            }
            // This returns from the Row lambda only; without a product, nothing follows the watch
            // button.
            val product = state.productDetailState.product ?: return@Row
            // Follow always sends FollowType.All with the product's id.
            OutlinedButton(onClick = { onFollow(FollowParams(FollowType.All, product.productId)) }) {
                Text(text = stringResource(R.string.follow_product))
            }
        }
    }

    /** The store credit against the selected item's price; short of it, a warning; add credit opens the web page. */
    @Composable
    private fun StoreCredit(state: ProductDetailState, onAddCredit: () -> Unit) {
        val credit = state.workflowState.availableCredit
        when {
            // The indicator shows only while no credit is known, so a later credit request keeps
            // the old figure on screen; with no credit and no request, nothing is drawn.
            state.workflowState.creditProgress == RequestProgress.IN_PROGRESS && credit == null -> LoadingIndicator()
            credit != null -> {
                val context = LocalContext.current
                // The AddCredit address is the web base string, filled with an empty argument,
                // with /AddCredit appended.
                val url = stringResource(R.string.web_base_url, "") + "/AddCredit"
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        text = stringResource(R.string.available_credit) + ": " + formatPrice(credit.availableCredit, true),
                        color = if (credit.hasSufficientCredit == false) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                    )
                    // onAddCredit is called first; then the page opens through an ACTION_VIEW
                    // intent on the screen's context.
                    TextButton(onClick = {
                        onAddCredit()
                        context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
                    }) { Text(text = stringResource(R.string.add_credit)) }
                }
                // As in the purchase review, only an explicit false warns; null shows neither the
                // warning nor the error colour.
                if (credit.hasSufficientCredit == false) {
                    Text(text = stringResource(R.string.insufficient_credit), color = MaterialTheme.colorScheme.error)
                }
            }
        }
    }
}
