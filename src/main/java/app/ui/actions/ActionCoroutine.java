/*
 * Coroutine body that runs a stored no-argument action once and completes with Unit, without
 * suspending.
 */
package app.ui.actions;

import async.CoroutineScope;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import lang.Unit;

import functions.Function0;
import functions.Function2;

import results.ResultKt;

public final class ActionCoroutine extends SuspendLambda implements Function2 {
    public final Function0 action;

    public ActionCoroutine(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    /**
     * Builds a fresh instance sharing the same action, bound to the given continuation; invoke
     * relies on it so each call runs on its own instance.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionCoroutine(this.action, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        ((ActionCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so the action does not run in that case.
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
