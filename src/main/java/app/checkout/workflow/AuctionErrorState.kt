/*
 * Auction state that holds an AuctionWorkflowError, returned by getError, for the SendToAuction
 * action; it stays enabled and is never final.
 */
package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.itemdetail.model.AuctionWorkflowError

public class AuctionErrorState public constructor(private val reason: AuctionWorkflowError) : AuctionAction, ErrorReporter {
  override fun getError(): AuctionWorkflowError = reason
  override val action: AuctionActionType = AuctionActionType.SendToAuction

  public override val isEnabled: Boolean = true

  override val isFinal: Boolean
    get() = false
}
