package auctionui

import com.galvatia.checkoutmycollectibles.auction.viewmodel.AuctionViewModel
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The auction detail's first load, as the view model launches it: the listing of its promotion
 * into the state. Without a promotion id nothing loads.
 */
class AuctionStartupBlock(
    val viewModel: AuctionViewModel,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val promotionId = viewModel.promotionId ?: return
        viewModel.auctionRepository.getAuctionListingDetail(promotionId).collect { response ->
            viewModel.state.value = when (response) {
                is Response.Loading -> viewModel.state.value.copy(progress = RequestProgress.IN_PROGRESS)
                is Response.Error -> viewModel.state.value.copy(progress = RequestProgress.ERROR)
                is Response.Success -> AuctionUiState(RequestProgress.COMPLETE, response.data)
            }
        }
    }
}
