package w5

/** The owner's item workflow state under the short name ComposeSupport's workflow steps give it. */
typealias d0_2 = app.auction.WorkflowState
