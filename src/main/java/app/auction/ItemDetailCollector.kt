package app.auction

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Writes the product (or item) load into the state: its listings and header. A refresh keeps the
 * listings on screen and shows isRefreshing instead of progress. produceEffect marks the load that
 * opened the screen: an item detail then selects its item, which checks the store credit. After a
 * product the listing detail, recent sales and strikes load.
 */
internal class ItemDetailCollector(
    private val viewModel: ProductDetailViewModel,
    private val forceRefresh: Boolean,
    private val produceEffect: Boolean,
) : FlowCollector<Response<ProductDetail?>> {
    override suspend fun emit(value: Response<ProductDetail?>) {
        when (value) {
            is Response.Loading -> viewModel.state.update {
                if (forceRefresh) it.copy(isRefreshing = true) else it.copy(progress = RequestProgress.IN_PROGRESS)
            }
            is Response.Success -> {
                val product = value.data
                val items = product?.inventoryProducts.orEmpty().map { it.copy(product = product) }
                viewModel.state.update {
                    it.copy(
                        progress = RequestProgress.COMPLETE,
                        isRefreshing = false,
                        items = items,
                        productDetailState = it.productDetailState.copy(
                            product = product,
                            totalRecords = items.size,
                            loadedRecords = items.size,
                        ),
                    )
                }
                if (product != null) {
                    if (produceEffect && viewModel.itemId != null) viewModel.selectItem(0)
                    viewModel.loadDetails(product)
                }
            }
            is Response.Error -> viewModel.state.update {
                it.copy(progress = RequestProgress.ERROR, isRefreshing = false)
            }
        }
    }
}
