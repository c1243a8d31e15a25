/*
 * Requests one product id and collects the responses with a ResponseStateCollector.
 */
package app.auction

internal class ProductIdCoroutine(private val viewModel: ProductDetailViewModel, private val id : Int) {
    suspend fun run() {
        viewModel.productIdApi.execute(id).collect(ResponseStateCollector(viewModel, 3))
    }
}
