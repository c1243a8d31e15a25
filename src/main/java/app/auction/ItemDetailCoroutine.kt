/*
 * Loads item detail for the view model's current product, grade, item and owner, and passes the
 * responses to an ItemDetailCollector with both flags.
 */
package app.auction

import com.galvatia.checkoutmycollectibles.productdetail.model.ItemDetailParameters

internal class ItemDetailCoroutine(private val viewModel: ProductDetailViewModel, private val forceRefresh: Boolean, private val produceEffect: Boolean) {
    suspend fun run() {
        viewModel.itemDetailApi.execute(ItemDetailParameters(viewModel.productId, viewModel.gradeId, viewModel.itemId, viewModel.owner)).collect(ItemDetailCollector(viewModel, forceRefresh, produceEffect))
    }
}
