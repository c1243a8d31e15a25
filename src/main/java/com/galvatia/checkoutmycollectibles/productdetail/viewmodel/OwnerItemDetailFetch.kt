/*
 * Fetches the owner's item detail for one inventory product and merges it into the list entry at a
 * given index. load runs the repository flow for the product's itemId and passes each response to
 * the nested collector. That collector ignores Loading and Error, and on success it rewrites the
 * list entry and the selected item in one state update.
 */
package com.galvatia.checkoutmycollectibles.productdetail.viewmodel

import com.galvatia.checkoutmycollectibles.core.model.OwnerItemDetail
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class OwnerItemDetailFetch(
        private val model: ProductDetailViewModel,
        private val product: InventoryProduct,
        private val index: Int,
) {

    /**
     * Suspends until the repository flow finishes, because collect only returns once the flow
     * completes.
     */
    suspend fun load() {
        val flow = model.ownerItemDetailRepository.fetch(product.itemId)
        flow.collect(OwnerItemDetailHandler(model, index, product))
    }

    private class OwnerItemDetailHandler(
            private val model: ProductDetailViewModel,
            private val index: Int,
            private val product: InventoryProduct
    ) : FlowCollector<Response<OwnerItemDetail>> {

        override suspend fun emit(value: Response<OwnerItemDetail>) {
            if (value is Response.Success) {
                // index must still be valid for the current inventoryProducts, and the list is
                // read from productStateView before the update runs.
                value.data?.let { itemDetail ->
                    val inventoryProducts = model.productStateView.value.inventoryProducts
                    val inventoryProductsUpdated = inventoryProducts.toMutableList()
                    val isElite = itemDetail.isElite ?: product.isElite
                    // Price example: notForSale false, listPrice 0.0 and purchasePrice 12.5 give
                    // 12.5, while listPrice 30.0 gives 30.0; if the chosen price is null,
                    // discountedPrice is used instead.
                    val productPrice = if (itemDetail.notForSale || (itemDetail.listPrice == 0.0)) {
                        itemDetail.purchasePrice
                    } else {
                        itemDetail.listPrice
                    }
                    val product = product.copy(
                        price = productPrice ?: product.discountedPrice,
                        isElite = isElite,
                        itemDetail = itemDetail
                    )
                    inventoryProductsUpdated[index] =
                            product
                    model.productState.update {
                        it.copy(inventoryProducts = inventoryProductsUpdated,
                                selectedItem = it.selectedItem.copy(product = inventoryProductsUpdated[index]),
                                isRefreshing = false)
                    }
                }
            }
        }
    }
}
