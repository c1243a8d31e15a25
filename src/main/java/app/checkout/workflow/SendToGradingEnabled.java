/*
 * One shared Send to Grading step instance, always enabled and never final; AuctionAction.getType
 * reports GRADING for it instead of SendToGrading.
 */
package app.checkout.workflow;

public final class SendToGradingEnabled implements AuctionAction {
    public static final SendToGradingEnabled INSTANCE = new SendToGradingEnabled();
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
