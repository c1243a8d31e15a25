/*
 * Shared final step with no action: disabled and null-typed, so getType in AuctionAction returns
 * null; only isFinal is true.
 */
package app.checkout.workflow;

public final class PendingActionFinal implements AuctionAction {
    public static final PendingActionFinal INSTANCE = new PendingActionFinal();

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
