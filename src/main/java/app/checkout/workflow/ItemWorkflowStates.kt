package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.itemdetail.model.AuctionWorkflowError

/** Reprocessing was refused (EventRouter 6); idle retries it with the provider kept (branch 8). */
class AuctionFailedState(private val reason: AuctionWorkflowError) : AuctionAction, ErrorReporter {
    override fun getError(): AuctionWorkflowError = reason
    override val action: AuctionActionType = AuctionActionType.SendToAuction
    override val isEnabled: Boolean = true
    override val isFinal: Boolean get() = false
}

/** The reprocessing options could not be had (OnEventLambda 24); any answer closes the workflow. */
class AuctionErrorAction(private val reason: AuctionWorkflowError) : AuctionAction, ErrorReporter {
    override fun getError(): AuctionWorkflowError = reason
    override val action: AuctionActionType = AuctionActionType.SendToAuction
    override val isEnabled: Boolean = true
    override val isFinal: Boolean get() = false
}

/** The reprocessing provider whose details are open (ItemEventRule 2); back returns to the choice. */
class SendToAuctionProviderState(val provider: GradingProvider) : AuctionAction {
    override val action: AuctionActionType = AuctionActionType.SendToAuction
    override val isEnabled: Boolean get() = false
    override val isFinal: Boolean = true
}
