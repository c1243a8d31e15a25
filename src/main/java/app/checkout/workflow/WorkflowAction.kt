package app.checkout.workflow

/**
 * A step of the owner's item workflow as the sheet shows it: what it does, whether it can be acted on and whether
 * the workflow ends there. The Kotlin states implement it with properties; the Java AuctionAction extends it.
 */
interface WorkflowAction {
    val isEnabled: Boolean
    val action: AuctionActionType?
    val isFinal: Boolean
}
