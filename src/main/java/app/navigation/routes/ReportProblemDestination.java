/*
 * Describes the report-problem screen for one item, keyed by an integer item id. The route is
 * built once in the constructor, no icon is supplied, and the name is a constant string.
 */
package app.navigation.routes;

import java.util.List;

public final class ReportProblemDestination implements Destination {
    /**
     * The route pattern a navigation graph registers; route() fills it in.
     */
    public static final String routePattern = "ReportProblem/{itemId}";
    public static final List queryParams = p7.a.D(ya.a.q("itemId", new NavArgumentConfigurator(3)));
    public final String route;

    public ReportProblemDestination(int itemId) {
        // Fixed at construction from the "ReportProblem/" prefix and the item id.
        this.route = j1.a.f(itemId, "ReportProblem/");
    }

    @Override
    public String getRoute() {
        return this.route;
    }

    @Override
    public x0.e_2 getIcon() {
        return null;
    }

    @Override
    public String getName() {
        return "Report Problem";
    }
}
