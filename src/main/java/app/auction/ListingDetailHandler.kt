/*
 * Folds listing-detail responses into view-model state, replacing listingDetailState on every
 * emission and recomputing ownedCount on success.
 */
package app.auction

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ListingDetailHandler(private val viewModel: ProductDetailViewModel) : FlowCollector<Response<ListingDetail?>> {
    override suspend fun emit(response: Response<ListingDetail?>) {
        viewModel.mutableState.update {
            // Loading keeps the previous listingDetail, while an error builds a new state without
            // passing one. ownedCount sums the userStats quantities: for example, quantities 2 and
            // 3 give 5. Null data or null userStats gives 0.
            when (response) {
                is Response.Loading -> it.copy(listingDetailState = ListingDetailState(state = RequestProgress.IN_PROGRESS, listingDetail = it.listingDetailState.listingDetail))
                is Response.Success -> it.copy(productDetailState = it.productDetailState.copy(ownedCount = response.data?.userStats?.fold(0) { acc, userStat -> userStat.quantity + acc } ?: 0), listingDetailState = ListingDetailState(state = RequestProgress.COMPLETE, listingDetail = response.data))
                is Response.Error -> it.copy(listingDetailState = ListingDetailState(state = RequestProgress.ERROR))
            }
        }
    }
}
