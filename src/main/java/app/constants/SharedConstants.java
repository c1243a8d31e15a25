/*
 * Holds one shared NetworkRegistry, created once at class load with the fixed argument 29.
 */
package app.constants;

import registry.NetworkRegistry;

public abstract class SharedConstants {

    public static final NetworkRegistry defaultValue = new NetworkRegistry(29);
}
