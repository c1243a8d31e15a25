/*
 * Requests the given item index and routes every response to ResponseStateCollector with target 0,
 * which tracks itemIndexProgress.
 */
package app.auction

class ItemIndexFetchJob(
    private val viewModel: ProductDetailViewModel,
    private val itemIndex: Int
) {
    suspend operator fun invoke() {
        viewModel.itemIndexApi.execute(itemIndex).collect(
            ResponseStateCollector(
                viewModel = viewModel,
                target = 0
            )
        )
    }
}
