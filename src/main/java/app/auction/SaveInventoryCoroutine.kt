/*
 * Sends the view model's current inventoryRequest and collects the responses with a
 * SaveInventoryCollector carrying useId.
 */
package app.auction

internal class SaveInventoryCoroutine(private val viewModel: ProductDetailViewModel, private val useId: Boolean) {
    suspend fun run() {
        viewModel.inventoryApi.execute(viewModel.inventoryRequest).collect(SaveInventoryCollector(viewModel, useId))
    }
}
