/*
 * Singleton destination named Home with route home. Its icon is taken from DimenResources.homeIcon
 * when that field is already set. Otherwise the static initializer draws a 24 by 24 filled vector
 * named Filled.Home and stores it in that field for reuse.
 */
package app.navigation.routes;

import l6.DimenResources;

import Y.S0_2;

import r0.N_2;

import x0.F_2;

public final class HomeDestination implements Destination {
    public static final HomeDestination instance = new HomeDestination();
    public static final x0.e_2 icon;
    public static final String route;
    public static final String title;

    static {
        // The icon is built on first use and cached.
        x0.e_2 cached = DimenResources.homeIcon;
        // Built only while the shared field is still null; after the write-back below, code
        // reading DimenResources.homeIcon gets this same object.
        if (cached == null) {
            x0.d_2 builder = new x0.d_2("Filled.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = F_2.a;
            N_2 fill = new N_2(r0.t_2.b);
            S0_2 path = new S0_2(3);
            // One subpath starting at 10,20, followed by b(), then added to the builder with the
            // fill.
            path.i(10.0F, 20.0F);
            path.l(-6.0F);
            path.f(4.0F);
            path.l(6.0F);
            path.f(5.0F);
            path.l(-8.0F);
            path.f(3.0F);
            path.g(12.0F, 3.0F);
            path.g(2.0F, 12.0F);
            path.f(3.0F);
            path.l(8.0F);
            path.b();
            x0.d_2.a(builder, path.a, fill);
            cached = builder.b();
            DimenResources.homeIcon = cached;
        }
        icon = cached;
        title = "Home";
        route = "home";
    }

    @Override // app.navigation.routes.Destination
    public final String route() {
        return route;
    }

    @Override // app.navigation.routes.Destination
    public final x0.e_2 getIcon() {
        return icon;
    }

    @Override // app.navigation.routes.Destination
    public final String getName() {
        return title;
    }
}
