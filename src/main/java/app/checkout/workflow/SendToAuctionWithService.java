/*
 * Always-enabled, non-final Send to Auction step that exposes its AuctionService through
 * AuctionServiceHolder; AuctionAction.getType has no case for this class, so it reports
 * SendToAuction.
 */
package app.checkout.workflow;

import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService;

public final class SendToAuctionWithService implements AuctionAction, AuctionServiceHolder {
    public final AuctionActionType action;
    public final boolean enabled;
    public final AuctionService service;

    public SendToAuctionWithService(AuctionService service) {
        this.service = service;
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

    /**
     * Returns the service given to the constructor, unchanged and possibly null if null was
     * passed.
     */
    @Override
    public AuctionService getService() {
        return this.service;
    }

    @Override
    public boolean isFinal() {
        return false;
    }
}
