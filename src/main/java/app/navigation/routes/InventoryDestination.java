/*
 * Singleton destination named Inventory with route inventory and a shopping cart icon. The icon is
 * shared through ComposeHelpers.shoppingCartIcon: the static initializer uses that field when it
 * is set. Otherwise it builds a 24 by 24 filled vector named Filled.ShoppingCart, writes it to the
 * field and keeps the same object in icon. The static fields are set once when the class
 * initializes, so route, name and the icon returned by getIcon stay fixed afterwards.
 */
package app.navigation.routes;

import app.ui.helpers.ComposeHelpers;

import Y.S0_2;

import r0.N_2;

import x0.F_2;

public final class InventoryDestination implements Destination {
    public static final InventoryDestination instance = new InventoryDestination();
    public static final x0.e_2 icon;
    public static final String route;
    public static final String title;

    static {
        // The icon is built on first use and cached.
        x0.e_2 cached = ComposeHelpers.shoppingCartIcon;
        // A non-null field is reused whichever code stored it, so this drawing is skipped and that
        // object becomes the icon.
        if (cached == null) {
            x0.d_2 builder = new x0.d_2("Filled.ShoppingCart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = F_2.a;
            N_2 fill = new N_2(r0.t_2.b);
            S0_2 path = new S0_2(3);
            // Three subpaths are traced, starting at 7,18, at 1,2 and at 17,18, each followed by
            // b(); all of them go into the builder with a single fill.
            path.i(7.0F, 18.0F);
            path.d(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            path.j(5.9F, 22.0F, 7.0F, 22.0F);
            path.k(2.0F, -0.9F, 2.0F, -2.0F);
            path.k(-0.9F, -2.0F, -2.0F, -2.0F);
            path.b();
            path.i(1.0F, 2.0F);
            path.l(2.0F);
            path.f(2.0F);
            path.h(3.6F, 7.59F);
            path.h(-1.35F, 2.45F);
            path.d(-0.16F, 0.28F, -0.25F, 0.61F, -0.25F, 0.96F);
            path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.f(12.0F);
            path.l(-2.0F);
            path.g(7.42F, 15.0F);
            path.d(-0.14F, 0.0F, -0.25F, -0.11F, -0.25F, -0.25F);
            path.h(0.03F, -0.12F);
            path.h(0.9F, -1.63F);
            path.f(7.45F);
            path.d(0.75F, 0.0F, 1.41F, -0.41F, 1.75F, -1.03F);
            path.h(3.58F, -6.49F);
            path.d(0.08F, -0.14F, 0.12F, -0.31F, 0.12F, -0.48F);
            path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.g(5.21F, 4.0F);
            path.h(-0.94F, -2.0F);
            path.g(1.0F, 2.0F);
            path.b();
            path.i(17.0F, 18.0F);
            path.d(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            path.k(0.89F, 2.0F, 1.99F, 2.0F);
            path.k(2.0F, -0.9F, 2.0F, -2.0F);
            path.k(-0.9F, -2.0F, -2.0F, -2.0F);
            path.b();
            x0.d_2.a(builder, path.a, fill);
            cached = builder.b();
            // Storing the result in the shared field means later reads of
            // ComposeHelpers.shoppingCartIcon skip the build.
            ComposeHelpers.shoppingCartIcon = cached;
        }
        icon = cached;
        // Name and route differ only in case: Inventory for display, inventory for navigation.
        title = "Inventory";
        route = "inventory";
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
