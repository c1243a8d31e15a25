/*
 * Starts an instant purchase quoting the product's own itemPrice, suspending while
 * PurchaseResultCollector handles every response from the purchase API.
 */
package app.auction

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.PurchaseRequest

class PurchaseLaunchJob(
    private val viewModel: ProductDetailViewModel,
    private val product: InventoryProduct
) {
    /**
     * Returns only when the purchase flow completes.
     */
    suspend operator fun invoke() {
        viewModel.purchaseApi.execute(
            PurchaseRequest(
                itemId = product.itemId,
                quotedPrice = product.itemPrice
            )
        ).collect(PurchaseResultCollector(viewModel))
    }
}
