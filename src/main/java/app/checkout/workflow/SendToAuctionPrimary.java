/*
 * Single shared, stateless Send to Auction step that is enabled and not final; getType in
 * AuctionAction finds no special case and reports SendToAuction.
 */
package app.checkout.workflow;

public final class SendToAuctionPrimary implements AuctionAction {
    public static final SendToAuctionPrimary INSTANCE = new SendToAuctionPrimary();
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
