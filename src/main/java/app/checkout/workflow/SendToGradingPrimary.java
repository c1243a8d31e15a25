/*
 * Single shared Send to Grading step that is always enabled and never final; AuctionAction.getType
 * reports GRADING for it, not its SendToGrading action.
 */
package app.checkout.workflow;

public final class SendToGradingPrimary implements AuctionAction {
    public static final SendToGradingPrimary INSTANCE = new SendToGradingPrimary();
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
