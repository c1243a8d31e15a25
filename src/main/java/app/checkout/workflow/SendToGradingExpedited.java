/*
 * Always-enabled, non-final Send to Grading step carrying one flag fixed at construction and also
 * readable through getWithPaidShipping; AuctionAction.getType reports GRADING for it because its
 * action is SendToGrading.
 */
package app.checkout.workflow;

public final class SendToGradingExpedited implements AuctionAction {
    public final AuctionActionType action;
    public final boolean enabled;
    public final boolean expedited;

    public SendToGradingExpedited(boolean expedited) {
        this.expedited = expedited;
        this.enabled = true;
        this.action = AuctionActionType.SendToGrading;
    }

    /** The flag under the name the grading screen reads. */
    public boolean getWithPaidShipping() {
        return this.expedited;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public AuctionActionType getAction() {
        return this.action;
    }

    @Override
    public boolean isFinal() {
        return false;
    }
}
