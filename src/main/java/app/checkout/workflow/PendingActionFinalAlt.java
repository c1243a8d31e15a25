/*
 * Shared final step without an action: it is disabled, getType in AuctionAction returns null, and
 * isFinal alone returns true.
 */
package app.checkout.workflow;

public final class PendingActionFinalAlt implements AuctionAction {
    public static final PendingActionFinalAlt INSTANCE = new PendingActionFinalAlt();

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public AuctionActionType getAction() {
        return null;
    }

    @Override
    public boolean isFinal() {
        return true;
    }
}
