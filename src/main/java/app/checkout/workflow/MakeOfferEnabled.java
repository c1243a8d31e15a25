/*
 * Shared, stateless Make Offer step, enabled and not final; getType in AuctionAction has no case
 * for this class and returns its MakeOffer action.
 */
package app.checkout.workflow;

public final class MakeOfferEnabled implements AuctionAction {
    public static final MakeOfferEnabled INSTANCE = new MakeOfferEnabled();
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
