/*
 * Shared, stateless Send to Grading step, enabled and not final; getType in AuctionAction converts
 * its SendToGrading action into GRADING.
 */
package app.checkout.workflow;

public final class SendToGradingOther implements AuctionAction {
    public static final SendToGradingOther INSTANCE = new SendToGradingOther();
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
