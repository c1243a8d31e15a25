/*
 * Fetches the item for the product's itemId and hands each response to LoadInventoryHandler.
 */
package app.auction

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

internal suspend fun loadInventoryAction(product: InventoryProduct, viewModel: ProductDetailViewModel) {
    viewModel.itemApi.execute(product.itemId).collect(LoadInventoryHandler(viewModel))
}
