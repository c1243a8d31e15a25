/*
 * Exposes the saved-searches screen as one shared instance with a constant route and name. The
 * icon is set during class initialisation, so it is ready before any getter can be called.
 */
package app.navigation.routes;

public final class SavedSearchDestination implements Destination {
    public static final SavedSearchDestination INSTANCE;
    public static final String route = "saved-searches";
    public static final String name = "Saved Search";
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
        // The instance is created before icon is assigned, but its getters read the static field,
        // so they return the icon once the class is initialised.
        SavedSearchDestination savedSearchDestination = new SavedSearchDestination();
        INSTANCE = savedSearchDestination;
        icon = ya.a.n();
    }
}
