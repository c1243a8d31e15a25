package V4

/** The auction list's confirmation step under the short name ComposeSupport's workflow steps give it. */
typealias T = app.checkout.workflow.SendToAuctionDefault
