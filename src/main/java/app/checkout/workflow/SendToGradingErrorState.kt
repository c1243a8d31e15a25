/*
 * Enabled, non-final SendToGrading state holding a GradingWorkflowError, with the same flags as
 * GradingFailureState and GradingRetryState.
 */
package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.itemdetail.model.GradingWorkflowError

public class SendToGradingErrorState public constructor(public val error: GradingWorkflowError) : AuctionAction {
  override val action: AuctionActionType = AuctionActionType.SendToGrading

  public override val isEnabled: Boolean = true

  public override val isFinal: Boolean
    get() = false
}
