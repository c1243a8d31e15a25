/*
 * Enabled, non-final SendToGrading state holding a GradingWorkflowError; its fields and flags
 * match GradingFailureState, so only the type tells them apart.
 */
package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.itemdetail.model.GradingWorkflowError

public class GradingRetryState public constructor(public val error: GradingWorkflowError) : AuctionAction {
  override val action: AuctionActionType = AuctionActionType.SendToGrading

  public override val isEnabled: Boolean = true

  public override val isFinal: Boolean
    get() = false
}
