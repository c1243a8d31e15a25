package V4

/** The reprocessing providers' choice step under the short name ComposeSupport's workflow steps give it. */
typealias B0_2 = app.checkout.workflow.SendToAuctionWithFlag
