/*
 * On each invoke, builds a new suspend object from arg1, selected by variant, and hands it to
 * D_2.s with scope, two nulls and 3. Then returns ja.s.a.
 */
package app.ixmerix.ui;

import Ob.D_2;

import S.M_2;

import app.compose.RefreshResultsAction;
import app.compose.SyncSearchAction;

public final class CoroutineLauncher implements wa.a {

    public final M_2 arg1;
    /**
     * Shared by every branch; only the object handed over differs between variants.
     */
    public final Tb.e_2 scope;
    public final int variant;
    public CoroutineLauncher(Tb.e_2 scope, M_2 arg1, int id) {
        this.variant = id;
        this.scope = scope;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0:
                D_2.s(this.scope, null, null, new SuspendActionCoroutine(this.arg1, null), 3);
                return ja.s.a;
            case 1:
                D_2.s(this.scope, null, null, new FlowCollectSuspend(this.arg1, null), 3);
                return ja.s.a;
            case 2:
                D_2.s(this.scope, null, null, new SyncSearchAction(this.arg1, null), 3);
                return ja.s.a;
            // Variant 3 and any unmatched value use RefreshResultsAction.
            default:
                D_2.s(this.scope, null, null, new RefreshResultsAction(this.arg1, null), 3);
                return ja.s.a;
        }
    }
}
