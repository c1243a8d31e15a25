/*
 * Collects flow values and turns them into actions for a callback, chosen by kind. Kind 0 takes a
 * number and sends ItemIdChanged with it; any other kind takes a Boolean and sends a SearchAction
 * wrapping DoneState only for false. emit never suspends and always returns Unit.
 */
package app.productdetail.ui;

import action.ItemIdChanged;
import app.action.SearchAction;
import app.checkout.workflow.DoneState;

import Rb.FlowCollector;
import ja.Unit;
import na.Continuation;
import wa.Function1;

public final class ValueCallbackLambda implements FlowCollector {

    public final int kind;

    public final Function1 callback;


    public ValueCallbackLambda(final int kind, final Function1 callback) {

        this.kind = kind;

        this.callback = callback;

    }


    @Override

    public final Object emit(final Object value, final Continuation cont) {

        switch (this.kind) {

            case 0: {

                // The value must be a Number; anything else throws ClassCastException.
                final int itemId = ((Number) value).intValue();

                final ItemIdChanged action = new ItemIdChanged(itemId);

                this.callback.invoke(action);

                return Unit.INSTANCE;

            }

            default: {

                // Only false sends an action: emitting true does nothing, while emitting false
                // sends a SearchAction wrapping DoneState.INSTANCE.
                final boolean isDone = ((Boolean) value).booleanValue();

                if (!isDone) {

                    final SearchAction searchAction = new SearchAction(DoneState.INSTANCE);

                    this.callback.invoke(searchAction);

                }

                return Unit.INSTANCE;

            }

        }

    }

}
