/*
 * Destination for one auction. The constructor derives the route once from the int and the
 * auction/ prefix through j1.a.f, so route() only returns that string. navArguments declares the
 * single promotionId placeholder, and there is no icon.
 */
package app.navigation.routes;

import app.checkout.workflow.NavigationConfigurator;

import java.util.List;

public final class AuctionDetailDestination implements Destination {
    /**
     * The route pattern a navigation graph registers; route() fills it in.
     */
    public static final String routePattern = "auction/{promotionId}";
    public static final List navArguments = p7.a.D(ya.a.q("promotionId", new NavigationConfigurator(19)));
    public final String route;

    public AuctionDetailDestination(int i) {
        // Computed once here; the int itself is not kept in any field.
        this.route = j1.a.f(i, "auction/");
    }

    @Override // app.navigation.routes.Destination
    public final String route() {
        return this.route;
    }

    @Override // app.navigation.routes.Destination
    public final x0.e_2 getIcon() {
        return null;
    }

    @Override // app.navigation.routes.Destination
    public final String getName() {
        return "Auction Detail";
    }
}
