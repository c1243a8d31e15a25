/*
 * Singleton destination named Login with route login and an account circle icon. The static
 * initializer checks UiHelpersKt.accountCircleIcon first. When that field is null, it builds a 24
 * by 24 filled vector named Filled.AccountCircle, stores it in the field and keeps it in icon;
 * otherwise it reuses the stored object. route(), getIcon() and getName() only return the static
 * values set there.
 */
package app.navigation.routes;

import app.ui3.UiHelpersKt;

import Y.S0_2;

import r0.N_2;

import x0.F_2;

public final class LoginDestination implements Destination {
    public static final LoginDestination instance = new LoginDestination();
    public static final x0.e_2 icon;
    public static final String route;
    public static final String title;

    static {
        // The icon is built on first use and cached.
        x0.e_2 cached = UiHelpersKt.accountCircleIcon;
        // Reuse depends on the shared field: an icon placed there by any other code is what
        // getIcon returns instead of this drawing.
        if (cached == null) {
            x0.d_2 builder = new x0.d_2("Filled.AccountCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = F_2.a;
            N_2 fill = new N_2(r0.t_2.b);
            S0_2 path = new S0_2(3);
            // Three subpaths follow, starting at 12,2, at 12,6 and at 12,20, each ended by b();
            // all go into the builder with one fill.
            path.i(12.0F, 2.0F);
            path.c(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.k(4.48F, 10.0F, 10.0F, 10.0F);
            path.k(10.0F, -4.48F, 10.0F, -10.0F);
            path.j(17.52F, 2.0F, 12.0F, 2.0F);
            path.b();
            path.i(12.0F, 6.0F);
            path.d(1.93F, 0.0F, 3.5F, 1.57F, 3.5F, 3.5F);
            path.j(13.93F, 13.0F, 12.0F, 13.0F);
            path.k(-3.5F, -1.57F, -3.5F, -3.5F);
            path.j(10.07F, 6.0F, 12.0F, 6.0F);
            path.b();
            path.i(12.0F, 20.0F);
            path.d(-2.03F, 0.0F, -4.43F, -0.82F, -6.14F, -2.88F);
            path.c(7.55F, 15.8F, 9.68F, 15.0F, 12.0F, 15.0F);
            path.k(4.45F, 0.8F, 6.14F, 2.12F);
            path.c(16.43F, 19.18F, 14.03F, 20.0F, 12.0F, 20.0F);
            path.b();
            x0.d_2.a(builder, path.a, fill);
            cached = builder.b();
            // Writing back after builder.b() lets later readers of this field skip the build.
            UiHelpersKt.accountCircleIcon = cached;
        }
        icon = cached;
        title = "Login";
        route = "login";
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
