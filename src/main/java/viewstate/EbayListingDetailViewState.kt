package viewstate

/** The auction detail screen's state, as the auction view model holds it. */
typealias EbayListingDetailViewState = auctionui.AuctionUiState
