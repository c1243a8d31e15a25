/*
 * Exposes the search screen as one shared instance with a constant route and name. Its icon comes
 * from the same ya.a.n() call that SavedSearchDestination uses.
 */
package app.navigation.routes;

public final class SearchDestination2 implements Destination {
    public static final SearchDestination2 INSTANCE;
    public static final String route = "search";
    public static final String name = "Search";
    public static final x0.e_2 icon;

    @Override // app.navigation.routes.Destination
    public String getRoute() {
        return route;
    }

    @Override // app.navigation.routes.Destination
    public x0.e_2 getIcon() {
        return icon;
    }

    @Override // app.navigation.routes.Destination
    public String getName() {
        return name;
    }

    static {
        SearchDestination2 searchDestination = new SearchDestination2();
        INSTANCE = searchDestination;
        // The icon is assigned after INSTANCE in the static initialiser and is read statically by
        // getIcon.
        icon = ya.a.n();
    }
}
