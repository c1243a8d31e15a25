/*
 * Shared placeholder action: disabled, not final, with a null action, so AuctionAction.getType
 * also returns null for it.
 */
package app.checkout.workflow;

public final class NullAction implements AuctionAction {
    public static final NullAction INSTANCE = new NullAction();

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
        return false;
    }
}
