/*
 * A no-argument action that starts work tied to a stored Tb.e_2 scope and a Y0_2 value, chosen by
 * kind. Kinds 0 to 2 build a coroutine body and hand it to Ob.D_2.s with the scope. Any other kind
 * calls ProductDetailComposables.LaunchStateEffect directly.
 */
package app.compose;

import app.productdetail.ui2.ProductDetailComposables;
import app.ui.composables.SuspendComposable;
import app.watchlist.ui.SuspendRefreshCoroutine;
import S.Y0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopedAction implements wa.a {
    public final Tb.e_2 scope;
    public final Y0_2 state;
    public final int kind;

    public ScopedAction(Tb.e_2 coroutineScope, Y0_2 sheetState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.state = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The lambda ignores its launch-scope argument and creates a new SaveSearchAction
                // around state on each run, passing only the continuation.
                Function2<Object, Continuation<? super Unit>, Object> saveSearchAction =
                        (launchScope, continuation) -> new SaveSearchAction(state).invoke(continuation);
                Ob.D_2.s(scope, null, null, saveSearchAction, 3);
                return ja.s.a;
            // Kinds 1 and 2 differ only in which suspend body wraps state, and both bodies are
            // created fresh on every invoke.
            case 1:
                SuspendRefreshCoroutine suspendRefreshCoroutine = new SuspendRefreshCoroutine(state, null);
                Ob.D_2.s(scope, null, null, suspendRefreshCoroutine, 3);
                return ja.s.a;
            case 2:
                SuspendComposable suspendComposable = new SuspendComposable(state, null);
                Ob.D_2.s(scope, null, null, suspendComposable, 3);
                return ja.s.a;
            default:
                ProductDetailComposables.LaunchStateEffect(scope, state);
                return ja.s.a;
        }
    }
}
