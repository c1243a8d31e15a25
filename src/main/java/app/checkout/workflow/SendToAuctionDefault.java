/*
 * Single shared Send to Auction step holding no state, enabled and not final;
 * AuctionAction.getType has no case for this class and returns its SendToAuction action.
 */
package app.checkout.workflow;

public final class SendToAuctionDefault implements AuctionAction {
    public static final SendToAuctionDefault INSTANCE = new SendToAuctionDefault();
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
