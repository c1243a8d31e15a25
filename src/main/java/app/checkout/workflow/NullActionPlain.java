/*
 * Shared placeholder action that is disabled and not final; its action is null, so
 * AuctionAction.getType returns null too.
 */
package app.checkout.workflow;

public final class NullActionPlain implements AuctionAction {
    public static final NullActionPlain INSTANCE = new NullActionPlain();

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
