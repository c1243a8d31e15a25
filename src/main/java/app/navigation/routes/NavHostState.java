/*
 * Holds one h_2, given at construction, in the final host field.
 */
package app.navigation.routes;

import P6.h_2;

public final class NavHostState {
    public final h_2 host;

    public NavHostState(h_2 host) {
        this.host = host;
    }
}
