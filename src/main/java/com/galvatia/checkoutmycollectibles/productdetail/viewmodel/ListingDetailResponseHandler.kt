/*
 * Folds listing-detail responses into productState through MutableStateFlow.update, so each
 * emission is applied as one atomic replacement of the state. Alongside the listing progress, a
 * success also recomputes the product summary's totalQuantity from the listing's user stats.
 */
package com.galvatia.checkoutmycollectibles.productdetail.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import state.ListingDetailState

private class ListingDetailResponseHandler(
        private val model: ProductDetailViewModel
) : FlowCollector<Response<ListingDetail>> {
    override suspend fun emit(value: Response<ListingDetail>) {
        model.productState.update { state ->
            when (value) {
                is Response.Loading -> {
                    // Loading builds a new ListingDetailState but carries over the earlier
                    // listingDetail, so it stays visible while the request runs.
                    state.copy(
                            listingDetailState = ListingDetailState(
                                    progress = RequestProgress.IN_PROGRESS,
                                    listingDetail = state.listingDetailState.listingDetail
                            )
                    )
                }
                is Response.Success -> {
                    val listingDetail = value.data
                    // totalQuantity sums quantity over all userStats; null data or null userStats
                    // leave it at 0, and two stats with quantities 2 and 3 give 5.
                    var totalQuantity = 0
                    listingDetail?.userStats?.forEach {
                        totalQuantity += it.quantity
                    }
                    state.copy(
                            listingDetailState = state.listingDetailState.copy(
                                    progress = RequestProgress.COMPLETE, listingDetail = listingDetail
                            ),
                            productSummary = state.productSummary.copy(totalQuantity = totalQuantity)
                    )
                }
                is Response.Error -> {
                    // Error builds the state with only progress set, so the previous listingDetail
                    // is not carried over.
                    state.copy(
                            listingDetailState = ListingDetailState(
                                    progress = RequestProgress.ERROR
                            )
                    )
                }
            }
        }
    }
}
