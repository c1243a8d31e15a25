/*
 * Applies each response of a watch-list request to the watch-list part of ProductDetailViewModel's
 * product state. Error and Loading change only the progress, written through a compareAndSet retry
 * loop. Success sets the items, the total row count and COMPLETE, then clears isFirstLoad. With
 * mergeWithExisting, a new page's items are appended to those already shown; otherwise they
 * replace them.
 */
package com.galvatia.checkoutmycollectibles.productdetail.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchListResult

import kotlin.math.ceil

import kotlinx.coroutines.flow.FlowCollector

class WatchListCollector(
    private val model: ProductDetailViewModel,
    private val mergeWithExisting: Boolean
) : FlowCollector<Response<WatchListResult?>> {
    override suspend fun emit(response: Response<WatchListResult?>) {
        when (response) {
            is Response.Error -> {
                // The loop repeats until compareAndSet succeeds. The watch-list sub-state is
                // copied from productStateView, while the rest of the state comes from the freshly
                // read oldState.
                while (true) {
                    val oldState = model.productState.value
                    if (model.productState.compareAndSet(
                            oldState,
                            oldState.copy(
                                watchListState = model.productStateView.value.watchListState.copy(
                                    progress = RequestProgress.ERROR
                                )
                            )
                        )
                    ) {
                        break
                    }
                }
            }

            is Response.Loading -> {
                while (true) {
                    val oldState = model.productState.value
                    if (model.productState.compareAndSet(
                            oldState,
                            oldState.copy(
                                watchListState = model.productStateView.value.watchListState.copy(
                                    progress = RequestProgress.IN_PROGRESS
                                )
                            )
                        )
                    ) {
                        break
                    }
                }
            }

            is Response.Success -> {
                // A successful response with null data leaves the whole state as it was, including
                // progress and isFirstLoad.
                val data = response.data ?: return
                val oldState = model.productState.value
                val watchListState = model.productStateView.value.watchListState
                // The items already shown come first, followed by the new page's items
                val newItems =
                    if (mergeWithExisting) model.productStateView.value.watchListState.items +
                        data.watchedItems
                    else data.watchedItems
                // Example: with 20 items shown, mergeWithExisting true, and a page of 20 more
                // reporting totalRowCount 57, items becomes 40 long and totalRows becomes 57.
                model.productState.value = oldState.copy(
                    watchListState = watchListState.copy(
                        progress = RequestProgress.COMPLETE,
                        items = newItems,
                        totalRows = data.totalRowCount
                    )
                )
                model.isFirstLoad = false
                // Total rows divided by maximumRows, rounded up, gives the page count; for
                // example, 57 rows at 20 per page gives 3.0.
                ceil(data.totalRowCount.toDouble() / model.watchListRequest.maximumRows)
            }
        }
    }
}
