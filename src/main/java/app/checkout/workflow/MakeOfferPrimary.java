/*
 * One shared Make Offer step instance, always enabled and never final; AuctionAction.getType falls
 * through its special cases for it and reports MakeOffer.
 */
package app.checkout.workflow;

public final class MakeOfferPrimary implements AuctionAction {
    public static final MakeOfferPrimary INSTANCE = new MakeOfferPrimary();
    public static final AuctionActionType action = AuctionActionType.MakeOffer;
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
