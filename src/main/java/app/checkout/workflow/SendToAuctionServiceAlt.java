/*
 * Always-enabled, non-final Send to Auction step that carries an AuctionService and hands it out
 * through AuctionServiceHolder.getService. Unlike SendToAuctionService, it is not among the
 * special cases in AuctionAction.getType, so getType reports SendToAuction rather than SUCCESS.
 */
package app.checkout.workflow;

import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService;

public final class SendToAuctionServiceAlt implements AuctionAction, AuctionServiceHolder {
    public final AuctionActionType action;
    public final AuctionService altService;
    public final boolean enabled;
    public final AuctionService service;

    public SendToAuctionServiceAlt(AuctionService service) {
        this.service = service;
        this.altService = null;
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
    public AuctionService getService() {
        return this.service;
    }

    @Override
    public boolean isFinal() {
        return false;
    }
}
