/*
 * A single callback class serves many navigation screens: the int given at construction picks
 * which screen function receives the shared h_2 content. Every branch of j does the same setup. It
 * casts the scope, back-stack entry and composer, then passes them with $changed and their
 * parameter labels to c_2.r. After that it calls its screen function with content, the composer
 * and 0, and returns s.a. Indexes 0 to 17 each have a case, and any other value falls to the
 * default branch.
 */
package app.navigation.routes;

import app.ui.helpers.ComposeHelpers;
import app.offers.ui.AppUtils;
import app.ui3.UiHelpersKt;

import P6.h_2;

import Zb.CollectibleComposables;
import i6.RookieScreens;
import u6.SearchComposables;
import ka.H_2;
import g8.b;
import app.resources.a;

import com.launchdarkly.sdk.android.D_2;

import wa.p_2;

import Y.m;
import ja.s;
import y.e_2;
import d2.n_2;
import Q6.c_2;

public final class ScreenSwitch implements p_2 {
    public final h_2 content;
    /**
     * Fixed at construction, so a given instance always renders the same branch no matter which
     * arguments j receives.
     */
    public final int screenIndex;

    public ScreenSwitch(h_2 content, int i) {
        this.screenIndex = i;
        this.content = content;
    }

    @Override // wa.p_2
    public final Object j(Object $this$composable, Object it, Object $composer, Object $changed) {
        // The choice rests only on screenIndex; the back-stack entry passed in is not read to pick
        // a branch.
        switch (this.screenIndex) {
            case 0:
                e_2 scope = (e_2) $this$composable;
                n_2 navBackStackEntry = (n_2) it;
                m composer = (m) $composer;
                // The casts above throw ClassCastException before c_2.r or any screen runs if a
                // caller passes other types; this check-then-render order repeats in every case.
                c_2.r((Number) $changed, scope, "$this$composable", navBackStackEntry, "it");
                ComposeHelpers.i(this.content, composer, 0);
                return s.a;
            case 1:
                e_2 scope2 = (e_2) $this$composable;
                n_2 navBackStackEntry2 = (n_2) it;
                m composer2 = (m) $composer;
                c_2.r((Number) $changed, scope2, "$this$composable", navBackStackEntry2, "it");
                // Index 1 calls UiHelpersKt.b; the same class also supplies k for indexes 4 and 5.
                UiHelpersKt.b(this.content, composer2, 0);
                return s.a;
            case 2:
                e_2 scope3 = (e_2) $this$composable;
                n_2 navBackStackEntry3 = (n_2) it;
                m composer3 = (m) $composer;
                c_2.r((Number) $changed, scope3, "$this$composable", navBackStackEntry3, "it");
                SearchComposables.h(this.content, composer3, 0);
                return s.a;
            case 3:
                e_2 scope4 = (e_2) $this$composable;
                n_2 navBackStackEntry4 = (n_2) it;
                m composer4 = (m) $composer;
                c_2.r((Number) $changed, scope4, "$this$composable", navBackStackEntry4, "it");
                // Index 3 calls a.e from app.resources, and index 16 calls a.d from the same
                // class.
                a.e(this.content, composer4, 0);
                return s.a;
            case 4:
                e_2 scope5 = (e_2) $this$composable;
                n_2 navBackStackEntry5 = (n_2) it;
                m composer5 = (m) $composer;
                c_2.r((Number) $changed, scope5, "$this$composable", navBackStackEntry5, "it");
                // Indexes 4 and 5 both call UiHelpersKt.k with identical arguments, so instances
                // built with either number render the same screen.
                UiHelpersKt.k(this.content, composer5, 0);
                return s.a;
            case 5:
                e_2 scope6 = (e_2) $this$composable;
                n_2 navBackStackEntry6 = (n_2) it;
                m composer6 = (m) $composer;
                c_2.r((Number) $changed, scope6, "$this$composable", navBackStackEntry6, "it");
                UiHelpersKt.k(this.content, composer6, 0);
                return s.a;
            case 6:
                e_2 scope7 = (e_2) $this$composable;
                n_2 navBackStackEntry7 = (n_2) it;
                m composer7 = (m) $composer;
                c_2.r((Number) $changed, scope7, "$this$composable", navBackStackEntry7, "it");
                // Index 6 calls CollectibleComposables.c, and index 17 calls d from the same
                // class.
                CollectibleComposables.c(this.content, composer7, 0);
                return s.a;
            case 7:
                e_2 scope8 = (e_2) $this$composable;
                n_2 navBackStackEntry8 = (n_2) it;
                m composer8 = (m) $composer;
                c_2.r((Number) $changed, scope8, "$this$composable", navBackStackEntry8, "it");
                RookieScreens.e(this.content, composer8, 0);
                return s.a;
            case 8:
                e_2 scope9 = (e_2) $this$composable;
                n_2 navBackStackEntry9 = (n_2) it;
                m composer9 = (m) $composer;
                c_2.r((Number) $changed, scope9, "$this$composable", navBackStackEntry9, "it");
                // Fully qualified because this ComposeHelpers lives in app.ui.support, not in the
                // imported app.ui.helpers class that index 0 uses.
                app.ui.support.ComposeHelpers.ProvideStateScreen(this.content, composer9, 0);
                return s.a;
            case 9:
                e_2 scope10 = (e_2) $this$composable;
                n_2 navBackStackEntry10 = (n_2) it;
                m composer10 = (m) $composer;
                c_2.r((Number) $changed, scope10, "$this$composable", navBackStackEntry10, "it");
                // Indexes 9 and 14 and the default branch all call into AppUtils:
                // SellerProfileScreen, MakeOfferScreen and ProductDetailRoute.
                AppUtils.SellerProfileScreen(this.content, composer10, 0);
                return s.a;
            case 10:
                e_2 scope11 = (e_2) $this$composable;
                n_2 navBackStackEntry11 = (n_2) it;
                m composer11 = (m) $composer;
                c_2.r((Number) $changed, scope11, "$this$composable", navBackStackEntry11, "it");
                // Indexes 10 and 12 call D_2.e and D_2.f, while indexes 11 and 13 call H_2.j and
                // H_2.e.
                D_2.e(this.content, composer11, 0);
                return s.a;
            case 11:
                e_2 scope12 = (e_2) $this$composable;
                n_2 navBackStackEntry12 = (n_2) it;
                m composer12 = (m) $composer;
                c_2.r((Number) $changed, scope12, "$this$composable", navBackStackEntry12, "it");
                H_2.j(this.content, composer12, 0);
                return s.a;
            case 12:
                e_2 scope13 = (e_2) $this$composable;
                n_2 navBackStackEntry13 = (n_2) it;
                m composer13 = (m) $composer;
                c_2.r((Number) $changed, scope13, "$this$composable", navBackStackEntry13, "it");
                D_2.f(this.content, composer13, 0);
                return s.a;
            case 13:
                e_2 scope14 = (e_2) $this$composable;
                n_2 navBackStackEntry14 = (n_2) it;
                m composer14 = (m) $composer;
                c_2.r((Number) $changed, scope14, "$this$composable", navBackStackEntry14, "it");
                H_2.e(this.content, composer14, 0);
                return s.a;
            case 14:
                e_2 scope15 = (e_2) $this$composable;
                n_2 navBackStackEntry15 = (n_2) it;
                m composer15 = (m) $composer;
                c_2.r((Number) $changed, scope15, "$this$composable", navBackStackEntry15, "it");
                AppUtils.MakeOfferScreen(this.content, composer15, 0);
                return s.a;
            case 15:
                e_2 scope16 = (e_2) $this$composable;
                n_2 navBackStackEntry16 = (n_2) it;
                m composer16 = (m) $composer;
                c_2.r((Number) $changed, scope16, "$this$composable", navBackStackEntry16, "it");
                // Index 15 calls b.c from the g8 package.
                b.c(this.content, composer16, 0);
                return s.a;
            case 16:
                e_2 scope17 = (e_2) $this$composable;
                n_2 navBackStackEntry17 = (n_2) it;
                m composer17 = (m) $composer;
                c_2.r((Number) $changed, scope17, "$this$composable", navBackStackEntry17, "it");
                a.d(this.content, composer17, 0);
                return s.a;
            case 17:
                e_2 scope18 = (e_2) $this$composable;
                n_2 navBackStackEntry18 = (n_2) it;
                m composer18 = (m) $composer;
                c_2.r((Number) $changed, scope18, "$this$composable", navBackStackEntry18, "it");
                CollectibleComposables.d(this.content, composer18, 0);
                return s.a;
            // Index 18 and any number outside 0 to 17, negatives included, land here and render
            // ProductDetailRoute, so an unexpected index shows this screen rather than throwing.
            default:
                e_2 scope19 = (e_2) $this$composable;
                n_2 navBackStackEntry19 = (n_2) it;
                m composer19 = (m) $composer;
                c_2.r((Number) $changed, scope19, "$this$composable", navBackStackEntry19, "it");
                AppUtils.ProductDetailRoute(this.content, composer19, 0);
                return s.a;
        }
    }
}
