package V4

/** The auction services' loading step under the short name ComposeSupport's workflow steps give it. */
typealias W_2 = app.checkout.workflow.SendToAuctionOther
