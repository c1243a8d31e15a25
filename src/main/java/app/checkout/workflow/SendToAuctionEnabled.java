/*
 * Shared, always-enabled, non-final step whose action is SendToAuction; AuctionAction.getType
 * singles out this class and returns SUCCESS for it instead of that action.
 */
package app.checkout.workflow;

public final class SendToAuctionEnabled implements AuctionAction {
    public static final SendToAuctionEnabled INSTANCE = new SendToAuctionEnabled();
    public static final AuctionActionType action = AuctionActionType.SendToAuction;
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
