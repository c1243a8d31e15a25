package V4

/** The auction services' list step under the short name ComposeSupport's workflow steps give it. */
typealias S_2 = app.checkout.workflow.SendToAuctionList
