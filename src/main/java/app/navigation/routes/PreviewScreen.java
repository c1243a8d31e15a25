/*
 * Singleton four-argument callback. j casts its first three arguments and passes them to c_2.r
 * with $changed and the labels $this$composable and it. It then calls ya.a.a with the composer and
 * 0, and returns s.a.
 */
package app.navigation.routes;

import Y.m;
import ja.s;
import y.e_2;
import d2.n_2;
import Q6.c_2;
import wa.p_2;

public final class PreviewScreen implements p_2 {
    public static final PreviewScreen instance = new PreviewScreen();

    @Override // wa.p_2
    public final Object j(Object $this$composable, Object it, Object $composer, Object $changed) {
        e_2 scope = (e_2) $this$composable;
        n_2 navBackStackEntry = (n_2) it;
        m composer = (m) $composer;
        c_2.r((Number) $changed, scope, "$this$composable", navBackStackEntry, "it");
        ya.a.a(composer, 0);
        return s.a;
    }
}
