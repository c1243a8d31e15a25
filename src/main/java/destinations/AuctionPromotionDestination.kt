package destinations

/**
 * A search result with an auction promotion opens that promotion's auction: the route
 * auction/{promotionId}, built as AuctionDetailDestination.
 */
typealias AuctionPromotionDestination = app.navigation.routes.AuctionDetailDestination
