/*
 * Fetches listing detail for the given product's id and grade with the view model's owner, and
 * passes every response to a ListingDetailHandler.
 */
package app.auction

import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetailParameters
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail

internal class ProductDetailCoroutine(private val viewModel: ProductDetailViewModel, private val source: ProductDetail) {
    suspend fun run() {
        viewModel.productDetailApi.execute(ListingDetailParameters(source.productId, source.gradeId, viewModel.owner)).collect(ListingDetailHandler(viewModel))
    }
}
