/*
 * Turns a case number fixed at construction into a parameterless callback. When invoked, it passes
 * one or two preset events to the emitter function and returns Unit. Neither field changes after
 * construction, so every call on the same instance sends the same events in the same order. A
 * caseIndex outside 0 to 21, negatives included, falls to the default branch, which sends
 * UnknownEvent.INSTANCE.
 */
package ixmerix.ui;

import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ixmerix.action.OfferCloseEvent;
import app.ixmerix.action.OfferRefreshEvent;
import offerevent.SimpleOfferEvent;
import requestevent.NavigateEvent;
import requestevent.RequestEvent;
import app.action.ScreenEvent;
import app.action.ScreenOptionsEvent;
import app.action.SearchAction;
import v4.ConfirmEvent;
import v4.UnknownEvent;
import app.checkout.workflow.IdleState;

public final class ConstantEventLambda implements Function0 {
    /**
     * Receives every event this callback produces; whatever it returns is ignored.
     */
    public final Function1 emitter;
    /**
     * Selects the branch in invoke; since it is final, each instance stays bound to one event
     * sequence.
     */
    public final int caseIndex;

    @Override
    public final Object invoke() {
        // Every case returns Unit right after emitting, so no case falls through into the next
        // one.
        switch (caseIndex) {
            case 0: {
                emitter.invoke(SimpleOfferEvent.DISMISS);
                return Unit.INSTANCE;
            }
            case 1: {
                emitter.invoke(OfferActions.CANCEL);
                return Unit.INSTANCE;
            }
            case 2: {
                emitter.invoke(null);
                return Unit.INSTANCE;
            }
            case 3: {
                emitter.invoke(SimpleOfferEvent.EDIT);
                return Unit.INSTANCE;
            }
            case 4: {
                emitter.invoke(SimpleOfferEvent.DISMISS);
                return Unit.INSTANCE;
            }
            case 5: {
                emitter.invoke(OfferCloseEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                // A new OfferRefreshEvent with its flag set to true is built on every call rather
                // than shared between calls.
                emitter.invoke(new OfferRefreshEvent(true));
                return Unit.INSTANCE;
            }
            case 7: {
                emitter.invoke(ScreenEvent.HIDE_FILTERS);
                return Unit.INSTANCE;
            }
            case 8: {
                emitter.invoke(ScreenEvent.SHOW_SEARCH);
                return Unit.INSTANCE;
            }
            case 9: {
                emitter.invoke(ScreenEvent.SHOW_FILTERS);
                return Unit.INSTANCE;
            }
            case 10: {
                // The emitter receives SHOW_FILTERS first and HIDE_FILTERS second within one
                // invoke; swapping these lines changes the order the receiver observes.
                emitter.invoke(ScreenEvent.SHOW_FILTERS);
                emitter.invoke(ScreenEvent.HIDE_FILTERS);
                return Unit.INSTANCE;
            }
            case 11: {
                emitter.invoke(NavigateEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                emitter.invoke(RequestEvent.SUBMIT_REQUEST);
                return Unit.INSTANCE;
            }
            case 13: {
                emitter.invoke(RequestEvent.RETRY);
                return Unit.INSTANCE;
            }
            case 14: {
                emitter.invoke(RequestEvent.LOAD);
                return Unit.INSTANCE;
            }
            case 15: {
                emitter.invoke(RequestEvent.REFRESH);
                return Unit.INSTANCE;
            }
            case 16: {
                // Two events leave in sequence, REFRESH and then RETRY, both before invoke
                // returns.
                emitter.invoke(RequestEvent.REFRESH);
                emitter.invoke(RequestEvent.RETRY);
                return Unit.INSTANCE;
            }
            case 17: {
                emitter.invoke(RequestEvent.REFRESH);
                return Unit.INSTANCE;
            }
            case 18: {
                // Each call constructs a fresh ScreenOptionsEvent with true and false as its two
                // arguments, in that order.
                emitter.invoke(new ScreenOptionsEvent(true, false));
                return Unit.INSTANCE;
            }
            case 19: {
                emitter.invoke(ScreenEvent.SHOW_SEARCH);
                return Unit.INSTANCE;
            }
            case 20: {
                // IdleState.INSTANCE is wrapped in a new SearchAction on each call.
                emitter.invoke(new SearchAction(IdleState.INSTANCE));
                return Unit.INSTANCE;
            }
            case 21: {
                emitter.invoke(ConfirmEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            // Reached for any caseIndex not listed above, for example 22 or -1.
            default: {
                emitter.invoke(UnknownEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The index comes first and the emitter second. Both are stored unchecked, so a null emitter
     * throws only when invoke runs.
     */
    public ConstantEventLambda(int index, Function1 function1) {
        caseIndex = index;
        emitter = function1;
    }
}
