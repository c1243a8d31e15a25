package app.productdetail.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.auction.ProductDetailState
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail

/**
 * Page content of the product pager; every page shows the same product layout.
 */
internal fun ProductPagerPage(
    product: InventoryProduct?,
    productDetail: ProductDetail,
    viewState: ProductDetailState,
    onAction: (Any?) -> Unit,
): @Composable PagerScope.(page: Int) -> Unit = {
    adaptiveLayout(
        product,
        productDetail,
        viewState,
        onAction,
    )
}
