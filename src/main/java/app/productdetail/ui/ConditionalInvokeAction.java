/*
 * Wraps another Function0 and runs it only when enabled was true at construction. Either way
 * invoke returns Unit and drops the wrapped action's result.
 */
package app.productdetail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeAction implements Function0 {
    public final Function0 action;
    public final boolean enabled;

    public ConditionalInvokeAction(Function0 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override // Function0
    public final Object invoke() {
        if(this.enabled) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
