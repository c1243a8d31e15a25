package auctionui

import com.galvatia.checkoutmycollectibles.auction.model.AuctionListingDetail
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress

/**
 * The auction detail: the progress of its load and the listing once loaded.
 */
data class AuctionUiState(
    val progress: RequestProgress = RequestProgress.IDLE,
    val listingDetail: AuctionListingDetail? = null,
)
