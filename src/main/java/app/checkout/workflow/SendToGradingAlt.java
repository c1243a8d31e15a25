/*
 * Shared Send to Grading step, always enabled and never final; AuctionAction.getType turns its
 * SendToGrading action into GRADING.
 */
package app.checkout.workflow;

public final class SendToGradingAlt implements AuctionAction {
    public static final SendToGradingAlt INSTANCE = new SendToGradingAlt();
    public static final AuctionActionType action = AuctionActionType.SendToGrading;
    public static final boolean enabled;

    static {
        enabled = true;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public AuctionActionType getAction() {
        return action;
    }

    @Override
    public boolean isFinal() {
        return false;
    }
}
