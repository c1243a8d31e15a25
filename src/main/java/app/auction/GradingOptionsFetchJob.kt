/*
 * Asks the grading-options API for the product's options at the given declared value and feeds
 * each response to a GradingOptionsCollector. The provider is not sent in the request; it is only
 * passed on for the collector's check.
 */
package app.auction

import com.galvatia.checkoutmycollectibles.inventory.model.GradingOptionRequest
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

class GradingOptionsFetchJob(
    private val viewModel: ProductDetailViewModel,
    private val product: InventoryProduct,
    private val price: Double,
    private val provider: GradingProvider?,
) {

    suspend operator fun invoke() {
        viewModel.gradingOptionsApi.execute(
            GradingOptionRequest(
                itemId = product.itemId,
                declaredValue = price,
            )
        ).collect(GradingOptionsCollector(viewModel, product, provider))
    }
}
