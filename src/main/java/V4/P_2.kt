package V4

/** The auction's submitted step under the short name ComposeSupport's workflow steps give it. */
typealias P_2 = app.checkout.workflow.SendToAuctionService
