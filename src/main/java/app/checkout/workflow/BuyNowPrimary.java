/*
 * One shared Buy Now step instance, always enabled and never final; AuctionAction.getType falls
 * through its special cases for it and reports BuyNow.
 */
package app.checkout.workflow;

public final class BuyNowPrimary implements AuctionAction {
    public static final BuyNowPrimary INSTANCE = new BuyNowPrimary();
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
