/*
 * Mutable static Destination field, initially the Home singleton.
 */
package app.navigation.routes;

public abstract class DestinationHolder {
    public static Destination destination = HomeDestination.instance;
}
