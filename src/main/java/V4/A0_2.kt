package V4

/** The reprocessing's submitted step under the short name ComposeSupport's workflow steps give it. */
typealias A0_2 = app.checkout.workflow.SendToAuctionEnabled
