/*
 * Send to Auction step holding a list and a show-all flag, always enabled and never final. items
 * is typed Object, so readers must cast it back to List; getType in AuctionAction reports
 * SendToAuction.
 */
package app.checkout.workflow;

import java.util.List;

public final class SendToAuctionList implements AuctionAction {
    public final AuctionActionType action;
    public final boolean enabled;
    public final Object items;
    public final boolean showAll;

    public SendToAuctionList(List items, boolean showAll) {
        this.items = items;
        this.showAll = showAll;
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
