/*
 * Single shared Buy Now step that is always enabled and never final; it matches no special case in
 * AuctionAction.getType, so getType reports BuyNow.
 */
package app.checkout.workflow;

public final class BuyNowDefault implements AuctionAction {
    public static final BuyNowDefault INSTANCE = new BuyNowDefault();
    public static final AuctionActionType action = AuctionActionType.BuyNow;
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
