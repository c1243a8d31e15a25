package auctiondata

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.auction.model.AuctionListingDetail
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.core.model.responseFlow
import kotlinx.coroutines.flow.Flow

/**
 * The eBay auction listing of an auction promotion: Loading, then Success with the listing or Error.
 */
class AuctionRepository(private val api: CollectiblesApi) {
    fun getAuctionListingDetail(promotionId: Int): Flow<Response<AuctionListingDetail>> =
        responseFlow { api.getAuctionListingDetail(promotionId) }
}
