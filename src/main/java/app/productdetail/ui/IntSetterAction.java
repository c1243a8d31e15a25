/*
 * Stores each Integer it receives into a mutable state via setIntValue. All three branches do the
 * same write, so the selector has no effect on behaviour.
 */
package app.productdetail.ui;

import runtime.MutableState;
import base.Unit;
import functions.Function1;

public final class IntSetterAction implements Function1 {
    public final int $arity;
    public final MutableState target;

    public IntSetterAction(MutableState target, int i) {
        this.$arity = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Integer argument fails here, before the state is touched.
        int $changed$iv = ((Integer) obj).intValue();
        switch (this.$arity) {
            case 0:
                this.target.setIntValue($changed$iv);
                return Unit.INSTANCE;
            case 1:
                this.target.setIntValue($changed$iv);
                return Unit.INSTANCE;
            default:
                this.target.setIntValue($changed$iv);
                return Unit.INSTANCE;
        }
    }
}
