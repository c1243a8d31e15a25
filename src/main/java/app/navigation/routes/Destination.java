package app.navigation.routes;

/**
 * getIcon may return null, as several implementations here do.
 */
public interface Destination {
    default String route() { return getRoute(); }
    default String getRoute() { return route(); }
    x0.e_2 getIcon();
    String getName();
}
