/*
 * Runs as a suspend lambda that publishes whether the product's current workflow action is final
 * into a mutable state holder. create copies the captured ProductDetailState and target into a new
 * instance for each run. invoke creates that instance and runs its body once, and the body never
 * suspends. A null current action publishes false.
 */
package app.productdetail.ui;

import state.ProductDetailState;
import app.checkout.workflow.AuctionAction;

import na.Continuation;
import ja.Unit;
import oa.CoroutineSingletons;
import pa.SuspendLambda;
import wa.Function2;
import Ob.CoroutineScope;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2 {

    public final ProductDetailState state;

    public final Y.X_2 target;


    public StateUpdateCoroutine(ProductDetailState productDetailState,

    Y.X_2 mutableState, Continuation continuation) {

        super(2, continuation);

        this.state = productDetailState;

        this.target = mutableState;

    }


    @Override

    public final Continuation create(final Object value, final Continuation continuation) {

        // The new instance carries the same state and target, bound to the supplied continuation.
        return new StateUpdateCoroutine(this.state, this.target, continuation);

    }


    @Override

    public final Object invoke(final Object scope, final Object continuation) {

        final StateUpdateCoroutine coroutine = (StateUpdateCoroutine)
    this.create((CoroutineScope) scope, (Continuation) continuation);

        Unit result = Unit.INSTANCE;

        // The value returned by invokeSuspend is discarded, and Unit is returned directly.
        coroutine.invokeSuspend(result);

        return result;

    }


    @Override

    public final Object invokeSuspend(final Object result) {

        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ya.a.y(result);

        final AuctionAction currentState = this.state.workflowState.currentState;

        // Publishes whether the current action has reached its final state
        final Boolean isFinal = currentState != null && currentState.isFinal();

        final Y.X_2 outputState = this.target;
        // E.g. no current action writes false, a non-final action writes false, and a final one
        // writes true.
        outputState.setValue(isFinal);

        return Unit.INSTANCE;

    }

}
