/*
 * Tracks a recent-sales request in the view model state. Loading sets the progress to in progress,
 * an error sets it to error, and a success stores the result and sets it to complete. In append
 * mode, a success adds the new page's items to the stored result; otherwise it replaces the stored
 * result.
 */
package app.auction

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductRecentSaleResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RecentSalesCollector(private val viewModel: ProductDetailViewModel, private val appendMode: Boolean) : FlowCollector<Response<ProductRecentSaleResult>> {

    override suspend fun emit(value: Response<ProductRecentSaleResult>) {
        when (value) {
            is Response.Loading -> {
                viewModel._state.update { it.copy(recentSalesProgress = RequestProgress.IN_PROGRESS) }
            }

            is Response.Success -> {
                viewModel._state.update { state ->
                    val salesResult = if (appendMode) {
                        val existing = viewModel.state.value.productRecentSaleResult
                        if (existing != null) {
                            val newItems = (value.data?.items ?: listOf())
                            // For example, 10 stored items plus a page of 5 give 15 items. The
                            // total and next page number come from the new page, and a missing
                            // total becomes 0.
                            existing.copy(
                                totalItems = value.data?.totalItems ?: 0,
                                nextPageNumber = value.data?.nextPageNumber,
                                items = existing.items + newItems
                            )
                        } else {
                            // Appending with nothing stored sets the result to null instead of
                            // starting a new one, while the progress is still set to complete.
                            null
                        }
                    } else {
                        value.data
                    }

                    state.copy(productRecentSaleResult = salesResult, recentSalesProgress = RequestProgress.COMPLETE)
                }
            }

            is Response.Error -> {
                viewModel._state.update { it.copy(recentSalesProgress = RequestProgress.ERROR) }
            }
        }
    }
}
