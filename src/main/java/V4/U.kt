package V4

/** The auction's submitting step under the short name ComposeSupport's workflow steps give it. */
typealias U = app.checkout.workflow.SendToAuctionServiceAlt
