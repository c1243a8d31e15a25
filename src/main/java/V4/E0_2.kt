package V4

/** The chosen auction service's step under the short name ComposeSupport's workflow steps give it. */
typealias E0_2 = app.checkout.workflow.SendToAuctionWithService
