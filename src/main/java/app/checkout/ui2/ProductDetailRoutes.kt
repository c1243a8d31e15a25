package app.checkout.ui2

import android.content.Intent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.action.ScreenEvent
import app.action.SearchRequested
import app.auction.ProductDetailViewModel
import app.item.ui.ItemZoomScreen
import app.navigation.routes.AddToOfferMultipleDestination
import app.navigation.routes.ItemDetailDestination
import app.navigation.routes.OffersDestination
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailScreenEnum
import app.navigation.routes.ItemZoomDestination
import app.navigation.routes.ProductDetailDestination
import app.navigation.routes.SearchDestination
import app.navigator.AppNavigator
import app.productdetail.ProductDetailAction
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import app.ui.support.ComposeHelpers
import com.galvatia.checkoutmycollectibles.itemzoom.viewmodel.ItemZoomViewModel
import d2.e_2
import d2.x_2
import detailscreens.ProductDetailScreens

/**
 * The nav host's product detail (product-detail?...), item detail (item-detail?..., also the deep
 * link exampleapp://item?id={itemId}) and item zoom (item-zoom/...) routes.
 */
fun NavGraphBuilder.productDetailRoutes(navigator: AppNavigator) {
    composable(ProductDetailDestination.routePattern, ProductDetailDestination.queryParams.map { (it as e_2).argument }) {
        ProductDetailRoute(it, navigator)
    }
    composable(
        ItemDetailDestination.routePattern,
        ItemDetailDestination.navArguments.map { (it as e_2).argument },
        ItemDetailDestination.deepLinks.map { (it as x_2).link },
    ) {
        ProductDetailRoute(it, navigator)
    }
    // The multi-offer flow: one seller's listings of a product, as the add-to-offer search opens them.
    composable(AddToOfferMultipleDestination.routePattern, AddToOfferMultipleDestination.navArguments.map { (it as e_2).argument }) {
        ProductDetailRoute(it, navigator, multiOfferFlow = true)
    }
    composable(ItemZoomDestination.routePattern, ItemZoomDestination.navArguments) {
        val viewModel: ItemZoomViewModel = viewModel(factory = ComposeHelpers.createViewModelFactory(it, currentComposer))
        ItemZoomScreen(viewModel) { AppNavigator.navigateBack(navigator) }
    }
}

/**
 * A product, or an item (itemId), over its view model: a listing opens its item, an image its
 * zoom, a grade or parallel that product, the set link a search, the owner's search link a search of that owner's
 * listings, share the share sheet. In the multi-offer flow a listing is selected instead of opened, for adding it to
 * the offer; the added-to-offer dialog's view offer opens the offer being put together.
 */
@androidx.compose.runtime.Composable
private fun ProductDetailRoute(entry: NavBackStackEntry, navigator: AppNavigator, multiOfferFlow: Boolean = false) {
    val viewModel: ProductDetailViewModel = viewModel(factory = ComposeHelpers.createViewModelFactory(entry, currentComposer))
    val stateHolder = viewModel.state.collectAsState()
    val cart by viewModel.offerCartItems.collectAsState()
    val context = LocalContext.current
    val openItem = { item: InventoryProduct ->
        // On an item's own detail a tap selects it (and checks the credit) instead.
        if (viewModel.itemId == null && !multiOfferFlow) {
            val product = stateHolder.value.productDetailState.product
            navigator.navigate(ItemDetailDestination(product?.productId, product?.gradeId, item.itemId, null as String?))
        } else {
            viewModel.selectItem(stateHolder.value.items.indexOf(item))
        }
    }
    val openProduct = { productId: Int, gradeId: Int -> navigator.navigate(ProductDetailDestination(productId, gradeId, null)) }
    ProductDetailScreens.ProductDetailScreen(
        stateHolder = stateHolder,
        offerItems = cart,
        onAction = { action ->
            when (action) {
                ProductDetailAction.Back -> AppNavigator.navigateBack(navigator)
                ProductDetailAction.Share -> stateHolder.value.productDetailState.product?.sharePath?.let {
                    context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it), null))
                }
                is ProductDetailAction.SelectGrade -> openProduct(action.grade.productId, action.grade.gradeId)
                is ProductDetailAction.SearchSeller -> stateHolder.value.ownerFilter?.let {
                    navigator.navigate(SearchDestination(sellerSearch(it).encode()))
                }
                is ProductDetailAction.OpenProduct -> openItem(action.product)
                ProductDetailAction.DismissAddedToOffer -> viewModel.dismissAddedToOffer()
                ProductDetailAction.ViewOffer -> {
                    viewModel.dismissAddedToOffer()
                    navigator.navigate(OffersDestination(-1, OfferDetailScreenEnum.ADD_TO_OFFER.type, null as String?))
                }
            }
        },
        onEvent = { event ->
            if (event is SearchRequested) navigator.navigate(SearchDestination(event.searchParam.encode())) else viewModel.onEvent(event)
        },
        onRetry = viewModel::retry,
        onRefresh = viewModel::refresh,
        onFilterOwner = viewModel::filterOwner,
        onZoom = { item -> navigator.navigate(ItemZoomDestination(item.imageId, true, item.isStockImage)) },
        onOpenProduct = openProduct,
        onAddCredit = viewModel::onAddCredit,
        onSalesEvent = { event ->
            if (event == ScreenEvent.LoadMore) viewModel.loadMoreSales() else if (event == ScreenEvent.Refresh) viewModel.refresh()
        },
        onFollow = viewModel::follow,
        onBuy = viewModel::purchase,
        onMakeOffer = viewModel::makeOffer,
        onAddToOffer = viewModel::addToOffer,
    )
}
