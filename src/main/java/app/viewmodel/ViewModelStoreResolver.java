/*
 * Resolves a Y_2 owner for the current composition by reading it from a shared z_2 local, and
 * falls back to one derived from the current Android View.
 */
package app.viewmodel;

import Y.S_2;
import Y.m;
import Y.q_2;
import Y.z_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.U;
import androidx.lifecycle.Y_2;

public abstract class ViewModelStoreResolver {

    /**
     * Built once from S_2.q and NullResultFunction.instance.
     */
    public static final z_2 viewModelStoreOwnerLocal;

    static {
        NullResultFunction instance = NullResultFunction.instance;
        S_2 key = S_2.q;
        viewModelStoreOwnerLocal = new z_2(key, instance);
    }

    /**
     * Each Y call with a fixed key is closed by an r(false) call: the inner pair wraps the
     * fallback and the outer pair wraps the whole lookup, so they must stay matched. When the
     * local yields null, the View read from AndroidCompositionLocals_androidKt.f is passed to U.c,
     * and that result is returned.
     */
    public static Y_2 currentViewModelStoreOwner(m composer) {
        q_2 composerImpl = (q_2) composer;

        composerImpl.Y(-584162872);
        Y_2 viewModelStoreOwner = (Y_2) composerImpl.l(viewModelStoreOwnerLocal);
        if (viewModelStoreOwner == null) {
            // No owner provided: fall back to the one attached to the current view
            composerImpl.Y(1382572291);
            viewModelStoreOwner = U.c((View) composerImpl.l(AndroidCompositionLocals_androidKt.f));
            composerImpl.r(false);
        }
        composerImpl.r(false);
        return viewModelStoreOwner;
    }
}
