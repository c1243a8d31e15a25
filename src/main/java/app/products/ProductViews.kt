package app.products

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auction.ProductDetailState
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import formatting.decimalFormat
import formatting.formatCurrency

/**
 * The product cards of the product detail screen.
 */
object ProductViews {
    /**
     * One inventory product as a card: its description and its price in dollars; a click hands
     * the product's item id to onAction, as the product list's cards do. state is the screen's
     * state the card is drawn in.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun inventoryProduct(
        modifier: Any,
        product: InventoryProduct,
        state: ProductDetailState,
        onAction: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column((modifier as Modifier).clickable { (onAction as Function1<Any?, Any?>)(product.itemId) }) {
                Text(product.product?.description.orEmpty())
                Text("$" + formatCurrency("USD", decimalFormat(2, 2), product.price))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
