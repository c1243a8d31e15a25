/*
 * Pairs an auction item with its eBay listing state and the links for placing and viewing bids,
 * parsed by Moshi's generated adapter. The item and the listing are required, while either link
 * may be null.
 */
package com.galvatia.checkoutmycollectibles.auction.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionListingDetail (
    val auctionItem: AuctionItem,
    val ebayListingDetail: EbayListingDetail,
    val placeBidLink: String?,
    val viewBidsLink: String?,
){
    companion object {
        /**
         * Composes the two nested mocks, so its data matches their fixed values.
         */
        fun mock() =  AuctionListingDetail(
            auctionItem = AuctionItem.mock(),
            ebayListingDetail = EbayListingDetail.mock(),
            placeBidLink = "https://www.ebay.com/itm/234836768521?mkcid=1&mkrid=711-53200-19255-0&siteid=0&campid=EBAY_CAMPAIGN_ID&customid=130627906&toolid=10001&mkevt=1",
            viewBidsLink = "https://www.ebay.com/bfl/viewbids/234836768521?mkrid=711-53200-19255-0&siteid=0&mkcid=1&campid=EBAY_CAMPAIGN_ID&toolid=10001&customid=130627906&mkevt=1"
        )
    }
}
