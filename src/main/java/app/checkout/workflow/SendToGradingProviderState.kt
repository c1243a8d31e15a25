/*
 * Final, disabled SendToGrading state holding one GradingProvider, with flags opposite to the
 * grading error states.
 */
package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider

public class SendToGradingProviderState public constructor(public val provider: GradingProvider) : AuctionAction {
  override val action: AuctionActionType = AuctionActionType.SendToGrading

  public override val isEnabled: Boolean
    get() = false

  public override val isFinal: Boolean = true
}
