/*
 * Single shared, stateless Send to Grading step that is enabled and not final; getType in
 * AuctionAction maps its SendToGrading action to GRADING for display.
 */
package app.checkout.workflow;

public final class SendToGradingDefault implements AuctionAction {
    public static final SendToGradingDefault INSTANCE = new SendToGradingDefault();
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
