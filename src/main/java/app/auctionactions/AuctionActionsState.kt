package app.auctionactions

/**
 * The sales history list's state under the name ScreenContentLambda's case 1 reads it by (the case that draws the
 * sales history's title, error and list through d0_2.m).
 */
typealias AuctionActionsState = itemstate.ItemListState
