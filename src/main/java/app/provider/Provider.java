/*
 * Base type for factories whose create method builds a Destination.
 */
package app.provider;

import app.navigation.routes.Destination;

public abstract class Provider {
    public abstract Destination create();
}
