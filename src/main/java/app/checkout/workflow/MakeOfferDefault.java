/*
 * Single shared Make Offer step that is always enabled and never final; it matches no special case
 * in AuctionAction.getType, so getType reports MakeOffer.
 */
package app.checkout.workflow;

public final class MakeOfferDefault implements AuctionAction {
    public static final MakeOfferDefault INSTANCE = new MakeOfferDefault();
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
