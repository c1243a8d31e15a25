/*
 * Contract for a navigation target: a route string, an icon object and a display name.
 */
package app.navigation.routes;

public interface Destination extends DestinationProperties {
    /**
     * route and getRoute default to each other, so an implementer must override one of them or a
     * call recurses until StackOverflowError.
     */
    default String route() { return getRoute(); }
    default String getRoute() { return route(); }
    Object getIcon();
    String getName();
}
