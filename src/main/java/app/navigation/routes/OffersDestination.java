/*
 * Describes the offers screen, whose route carries three query arguments: an offer transaction id,
 * a screen type and an optional multi-offer price. Unlike the path-style destinations, the route
 * is not stored; getRoute rebuilds it from the fields on each call.
 */
package app.navigation.routes;

import app.checkout.workflow.NavigationConfigurator;

import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailScreenEnum;

import java.util.ArrayList;
import java.util.List;

public final class OffersDestination implements Destination {
    /**
     * The route pattern a navigation graph registers; route() fills it in.
     */
    public static final String routePattern = "Offers?offerTransactionId={offerTransactionId}&screenTypeArgument={screenTypeArgument}&multiOfferPrice={multiOfferPrice}";
    /**
     * Lists three argument entries whose names match, one for one, the three placeholders in
     * routePattern.
     */
    public static final List queryParams = ka.q_2.P(new d2.e_2[]{
            ya.a.q("offerTransactionId", new NavigationConfigurator(25)),
            ya.a.q("screenTypeArgument", new NavigationConfigurator(26)),
            ya.a.q("multiOfferPrice", new NavigationConfigurator(27))
    });
    public final String name = "Offers";
    public final int offerTransactionId;
    public final int screenType;
    public final String multiOfferPrice;
    public final x0.e_2 icon = u6.e_2.x();

    public OffersDestination(int offerTransactionId, int screenType, String multiOfferPrice) {
        this.offerTransactionId = offerTransactionId;
        this.screenType = screenType;
        this.multiOfferPrice = multiOfferPrice;
    }

    // Bit 4 of the mask selects the default screen type.
    public OffersDestination(int offerTransactionId, int screenType, int mask) {

        // Worked cases: mask 5 gives 5 & 4 = 4, so OFFER_DETAIL's type replaces screenType; mask 3
        // gives 3 & 4 = 0, so screenType is kept. The price is always null here.
        this(offerTransactionId, (mask & 4) != 0 ? OfferDetailScreenEnum.OFFER_DETAIL.getType() : screenType, (String) null);
    }

    @Override 
    public String getRoute() {
        List args = new ArrayList<>();
        args.add("offerTransactionId=" + this.offerTransactionId);
        args.add("screenTypeArgument=" + this.screenType);
        
        // The price entry is added only when the price is neither null nor empty. A price of
        // "12.50" gives a third entry, "multiOfferPrice=12.50"; null or "" leaves just the two
        // entries for id and screen type.
        String s = this.multiOfferPrice;
        if (s != null) {
            if (s.length() != 0) {
                args.add("multiOfferPrice=" + s);
            }
        }
        // The argument list is passed to ka.p_2.u0 with "&", and the result follows the fixed
        // "Offers?" prefix.
        String queryString = ka.p_2.u0(args, "&", null, null, null, 62);
        return "Offers?" + queryString;
    }

    @Override 
    public x0.e_2 getIcon() {
        return this.icon;
    }

    @Override 
    public String getName() {
        return this.name;
    }
}
