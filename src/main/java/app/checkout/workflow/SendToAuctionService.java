/*
 * Always-enabled, non-final Send to Auction step that carries an AuctionService;
 * AuctionAction.getType returns SUCCESS for it. It does not implement AuctionServiceHolder, so its
 * service is read from the public field.
 */
package app.checkout.workflow;

import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService;

public final class SendToAuctionService implements AuctionAction {
    public final AuctionActionType action;
    public final boolean enabled;
    public final AuctionService service;

    public SendToAuctionService(AuctionService service) {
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

    @Override
    public boolean isFinal() {
        return false;
    }
}
