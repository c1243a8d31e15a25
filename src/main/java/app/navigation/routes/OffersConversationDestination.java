/*
 * Describes the navigation target for one offer conversation, keyed by an integer offer
 * transaction id. The route is built once in the constructor and getRoute returns it unchanged,
 * while the static pattern and argument list give the placeholder form for registration.
 */
package app.navigation.routes;

import app.checkout.workflow.NavigationConfigurator;

import java.util.List;

public final class OffersConversationDestination implements Destination {
    /**
     * The route pattern a navigation graph registers; route() fills it in.
     */
    public static final String routePattern = "OffersConversation/{offerTransactionId}";
    /**
     * Holds a single argument entry whose name is the same text as the {offerTransactionId}
     * placeholder in routePattern.
     */
    public static final List queryParams = p7.a.D(
            ya.a.q("offerTransactionId", new NavigationConfigurator(24))
    );
    public final String name = "OffersConversation";
    public final String route;
    public final x0.e_2 icon = u6.e_2.x();

    public OffersConversationDestination(int offerTransactionId) {
        // The route is fixed at construction from the "OffersConversation/" prefix and the id, so
        // later calls never rebuild it.
        this.route = j1.a.f(offerTransactionId, "OffersConversation/");
    }

    @Override // app.navigation.routes.Destination
    public String getRoute() {
        return this.route;
    }

    @Override // app.navigation.routes.Destination
    public x0.e_2 getIcon() {
        return this.icon;
    }

    @Override // app.navigation.routes.Destination
    public String getName() {
        return this.name;
    }
}
