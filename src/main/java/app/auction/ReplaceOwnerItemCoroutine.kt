/*
 * Fetches owner detail for the product's item id through similarItemsCall, and
 * OwnerDetailCollector updates that position.
 */
package app.auction

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

internal suspend fun ProductDetailViewModel.replaceOwnerItem(product: InventoryProduct, position: Int) {
    val itemId = product.itemId
    similarItemsCall.execute(itemId).collect(OwnerDetailCollector(product, this, position))
}
