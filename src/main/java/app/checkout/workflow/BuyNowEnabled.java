/*
 * Shared, stateless Buy Now step, enabled and not final; getType in AuctionAction has no case for
 * this class and returns its BuyNow action.
 */
package app.checkout.workflow;

public final class BuyNowEnabled implements AuctionAction {
    public static final BuyNowEnabled INSTANCE = new BuyNowEnabled();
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
