/*
 * Describes the offers history screen, whose route carries a screen type as a path segment. The
 * route is built once in the constructor and returned unchanged by getRoute.
 */
package app.navigation.routes;

import app.checkout.workflow.NavigationConfigurator;

import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum;

import java.util.List;

public final class OffersHistoryDestination implements Destination {
    /**
     * The route pattern a navigation graph registers; route() fills it in.
     */
    public static final String routePattern = "OffersHistory/{screenType}";
    public static final List queryParams = p7.a.D(ya.a.q("screenType", new NavigationConfigurator(28)));
    /**
     * Shares the display name "Offers" with OffersDestination even though its route prefix
     * differs.
     */
    public final String name = "Offers";
    public final String route;
    public final x0.e_2 icon = u6.e_2.x();

    public OffersHistoryDestination(int screenType) {
        this.route = j1.a.f(screenType, "OffersHistory/");
    }

    public OffersHistoryDestination() {
        // The no-argument form falls back to the value of OfferScreenEnum.ACTIVE.getRes() as the
        // screen type.
        this(OfferScreenEnum.ACTIVE.getRes());
    }

    @Override
    public String getRoute() {
        return this.route;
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
