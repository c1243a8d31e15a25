/*
 * Enabled, non-final SendToGrading state carrying a GradingWorkflowError; OnEventLambda moves it
 * on for price update, retry and done events.
 */
package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.itemdetail.model.GradingWorkflowError

public class GradingFailureState public constructor(public val error: GradingWorkflowError) : AuctionAction {
  override val action: AuctionActionType = AuctionActionType.SendToGrading

  public override val isEnabled: Boolean = true

  public override val isFinal: Boolean
    get() = false
}
