/*
 * Single shared Buy Now step: always enabled, never final and holding no state, so getType in
 * AuctionAction falls through to its action and reports BuyNow.
 */
package app.checkout.workflow;

public final class BuyNowAlt implements AuctionAction {
    public static final BuyNowAlt INSTANCE = new BuyNowAlt();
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
