package app.navigation.routes;

/**
 * getIcon may return null, as several implementations here do.
 */
public interface Destination {
    String route();
    x0.e_2 getIcon();
    String getName();
}
