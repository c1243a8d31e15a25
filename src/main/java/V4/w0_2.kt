package V4

/** The reprocessing provider's services step under the short name ComposeSupport's workflow steps give it. */
typealias w0_2 = app.checkout.workflow.SendToAuctionExpedited
