/*
 * Applies product-detail responses to productState and, once a product has arrived, starts the
 * listing-detail load on the same view model. Errors are passed to setLoadError instead of being
 * written here.
 */
package com.galvatia.checkoutmycollectibles.productdetail.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class ProductDetailResponseHandler(
        private val model: ProductDetailViewModel
) : FlowCollector<Response<ProductDetail>> {
    override suspend fun emit(value: Response<ProductDetail>) {
        when (value) {
            is Response.Loading ->
                model.productState.update {
                            it.copy(productProgress = RequestProgress.IN_PROGRESS)
                        }
            is Response.Success -> {
                val productDetail = value.data
                // Null data is treated as an empty inventory, so both counts below become 0.
                val inventoryProducts =
                        productDetail?.inventoryProducts ?: listOf()
                model.productState.update {
                            // inventoryCount and totalCount are both set to the size of the
                            // received list; for example, 7 products set each count to 7.
                            val productSummary = model.productState.value.productSummary.copy(
                                    productDetail = productDetail,
                                    inventoryCount = inventoryProducts.size,
                                    totalCount = inventoryProducts.size
                            )
                            it.copy(
                                    productProgress = RequestProgress.COMPLETE,
                                    inventoryProducts = inventoryProducts,
                                    productSummary = productSummary,
                                    isRefreshing = false
                            )
                        }
                // This call comes after the state write, so listing details are requested only
                // once the product and its inventory are stored.
                model.loadListingDetails()
            }
            is Response.Error -> {
                model.setLoadError()
            }
        }
    }
}
