/*
 * Always-enabled, non-final Send to Auction step with no payload; each construction yields a fresh
 * instance, and getType reports SendToAuction.
 */
package app.checkout.workflow;

public final class SendToAuctionWithFlag implements AuctionAction {
    public final AuctionActionType action;
    public final boolean enabled;

    public SendToAuctionWithFlag() {
        this.enabled = true;
        this.action = AuctionActionType.SendToAuction;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public AuctionActionType getAction() {
        return this.action;
    }

    @Override
    public boolean isFinal() {
        return false;
    }
}
