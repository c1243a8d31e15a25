/*
 * Clears a selected option to -1 and tells the screen to reset. Selector 0 writes through
 * setIntValue and also sends a search action carrying the retry state before the reset event. Any
 * other selector writes a boxed -1 through setValue and sends only the reset event.
 */
package app.productdetail.ui;

import runtime.MutableState;
import app.action.ScreenEvent;
import app.action.SearchAction;
import app.checkout.workflow.RetryState;
import base.Unit;
import functions.Function0;
import functions.Function1;

public final class ResetStateAction implements Function0 {
    public final int $arity;
    public final MutableState $selectedOption$delegate;
    public final Function1 $onEvent;

    public ResetStateAction(MutableState $selectedOption$delegate, Function1 function1, int i) {
        this.$arity = i;
        this.$selectedOption$delegate = $selectedOption$delegate;
        this.$onEvent = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                this.$selectedOption$delegate.setIntValue(-1);
                // The search action goes out before the reset event, so a receiver sees the retry
                // request first.
                this.$onEvent.invoke(new SearchAction(RetryState.INSTANCE));
                this.$onEvent.invoke(ScreenEvent.RESET);
                return Unit.INSTANCE;
            default:
                this.$selectedOption$delegate.setValue(-1);
                this.$onEvent.invoke(ScreenEvent.RESET);
                return Unit.INSTANCE;
        }
    }
}
