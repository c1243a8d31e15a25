package V4

/** A failed auction or reprocessing step under the short name ComposeSupport's workflow steps give it. */
typealias Q_2 = app.checkout.workflow.ErrorReporter
