package app.actions

/** Hands what a control sends on to the screen's onAction; kind 6 is a reprocessing provider's card (ModalSheetContent). */
class ActionForwarder(val kind: Int, val onAction: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(event: Any?) = onAction(event)
}
