/*
 * Runs as a coroutine body that forwards the active offer count from state to a callback. It reads
 * state.getValue() as an IxmeRixState and, when activeOfferCount is non-null, sends an
 * ActiveOfferCountAction with that count to onChange; a null count sends nothing. The body has no
 * suspension point, so it finishes within one invokeSuspend call.
 */
package ixmerix.ui;

import Y.X_2;

import app.ixmerix.IxmeRixState;

import app.ixmerix.action.ActiveOfferCountAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressCollector extends SuspendLambda implements Function2 {
   public final X_2 state;
   public final Function1 onChange;

    public ProgressCollector(X_2 state, Function1 onChange, Continuation continuation) {
    super(2, continuation);
    this.state = state;
    this.onChange = onChange;
   }

   /**
    * Ignores value and builds a fresh collector bound to the same state and onChange.
    */
   public final Continuation create(Object value, Continuation continuation) {
    return new ProgressCollector(this.state, this.onChange, continuation);
   }

   /**
    * Runs the body at once on a new instance and returns Unit; p1 must be an Ob.B_2, or the cast
    * throws.
    */
   public final Object invoke(Object p1, Object p2) {
    ProgressCollector collector = (ProgressCollector)this.create((Ob.B_2)p1, (Continuation)p2);
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
   }

   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ya.a.y(result);

    // The value is read once per run, so later changes are seen only when the lambda runs again.
    Integer offerCount = ((IxmeRixState)state.getValue()).activeOfferCount;
      if (offerCount != null) {
         ActiveOfferCountAction action = new ActiveOfferCountAction(offerCount.intValue());
         onChange.invoke(action);
      }

      return Unit.INSTANCE;
   }
}
