/*
 * Shared Send to Auction step, always enabled and never final; it matches none of the special
 * cases in AuctionAction.getType, so getType reports SendToAuction.
 */
package app.checkout.workflow;

public final class SendToAuctionAlt implements AuctionAction {
    public static final SendToAuctionAlt INSTANCE = new SendToAuctionAlt();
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
