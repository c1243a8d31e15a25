package V4

/** The reprocessing options' loading step (the choices reset) under the short name ComposeSupport's workflow steps give it. */
typealias x0_2 = app.checkout.workflow.SendToAuctionAlt
