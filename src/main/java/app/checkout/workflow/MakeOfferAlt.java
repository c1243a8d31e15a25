/*
 * Single shared Make Offer step: always enabled, never final and holding no state, so getType in
 * AuctionAction falls through and reports MakeOffer.
 */
package app.checkout.workflow;

public final class MakeOfferAlt implements AuctionAction {
    public static final MakeOfferAlt INSTANCE = new MakeOfferAlt();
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
