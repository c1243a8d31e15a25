/*
 * Singleton destination whose name and route are both Dashboard, with a filled person icon. The
 * static initializer first reads SearchComposables.personIcon. Only when that field is null does
 * it build a 24 by 24 vector named Filled.Person from path calls and write it back. Every later
 * reader of that field then shares the same icon object.
 */
package app.navigation.routes;

import u6.SearchComposables;

import Y.S0_2;

import r0.N_2;

import x0.F_2;

public final class DashboardDestination implements Destination {
    public static final DashboardDestination instance = new DashboardDestination();
    public static final x0.e_2 icon;
    public static final String route;
    public static final String title;

    static {
        // The icon is built on first use and cached.
        x0.e_2 cached = SearchComposables.personIcon;
        // A non-null field is reused as is, whichever code stored it; the drawing below runs only
        // when the field is empty.
        if (cached == null) {
            x0.d_2 builder = new x0.d_2("Filled.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = F_2.a;
            N_2 fill = new N_2(r0.t_2.b);
            S0_2 path = new S0_2(3);
            // Two subpaths are traced, starting at 12,12 and at 12,14, each followed by a call to
            // b() before the path goes into the builder with one fill.
            path.i(12.0F, 12.0F);
            path.d(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
            path.k(-1.79F, -4.0F, -4.0F, -4.0F);
            path.k(-4.0F, 1.79F, -4.0F, 4.0F);
            path.k(1.79F, 4.0F, 4.0F, 4.0F);
            path.b();
            path.i(12.0F, 14.0F);
            path.d(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
            path.l(2.0F);
            path.f(16.0F);
            path.l(-2.0F);
            path.d(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
            path.b();
            x0.d_2.a(builder, path.a, fill);
            cached = builder.b();
            SearchComposables.personIcon = cached;
        }
        icon = cached;
        // Unlike the lowercase routes of the Home, Inventory and Login destinations, this route
        // keeps the capital D of its title.
        title = "Dashboard";
        route = "Dashboard";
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
