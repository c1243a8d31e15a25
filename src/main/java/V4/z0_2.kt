package V4

/** The reprocessing's submitting step under the short name ComposeSupport's workflow steps give it. */
typealias z0_2 = app.checkout.workflow.SendToAuctionPrimary
