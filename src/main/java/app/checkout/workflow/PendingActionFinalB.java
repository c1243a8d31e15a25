/*
 * Shared terminal step with a null action: disabled, null from AuctionAction.getType, and the only
 * answer that is true is isFinal.
 */
package app.checkout.workflow;

public final class PendingActionFinalB implements AuctionAction {
    public static final PendingActionFinalB INSTANCE = new PendingActionFinalB();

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
