/*
 * Runs a refresh as a coroutine body. invoke builds a fresh instance bound to the given
 * continuation and runs its body once. That body calls b() on the stored refresher and finishes
 * with Unit. The body has no suspension point, so invoke always returns Unit, and the
 * CoroutineScope argument is cast but never kept.
 */
package ixmerix.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshSuspendLambda extends SuspendLambda implements Function2 {
    public final p0.n_2 refresher;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create ignores value and copies only the refresher, so each run gets its own lambda
        // object.
        return new RefreshSuspendLambda(refresher, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        RefreshSuspendLambda lambda = (RefreshSuspendLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // ya.a.y receives the incoming result before the refresher runs; if it throws, the refresh
        // is skipped.
        ya.a.y(result);
        refresher.b();
        return Unit.INSTANCE;
    }

    public RefreshSuspendLambda(p0.n_2 refresher, Continuation continuation) {
        // The arity of 2 passed to SuspendLambda matches the scope and continuation that invoke
        // takes.
        super(2, continuation);
        this.refresher = refresher;
    }
}
