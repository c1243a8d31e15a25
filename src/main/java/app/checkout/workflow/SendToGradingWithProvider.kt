/*
 * WorkflowAction of type SendToGrading that holds a GradingProvider; it is marked final, and its
 * isEnabled getter returns false on every read.
 */
package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider

class SendToGradingWithProvider(
    val provider: GradingProvider
) : WorkflowAction {
    override val isEnabled: Boolean
        get() = false
    override val isFinal: Boolean = true
    override val action: AuctionActionType = AuctionActionType.SendToGrading
}
