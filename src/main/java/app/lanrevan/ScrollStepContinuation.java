/*
 * Suspension frame that re-enters ScrollStepper.step on its owner when resumed.
 */
package app.lanrevan;

import coroutines.ContinuationImpl;

public final class ScrollStepContinuation extends ContinuationImpl
{
   public ScrollStepper savedStepper;
   public Object result;
   public int flags;
   public final ScrollStepper owner;

   public ScrollStepContinuation(ScrollStepper owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object dataAndReturnValue) {
      this.result = dataAndReturnValue;
      // Sets the sign bit of flags after storing the result, then calls step with 0.0F and this
      // frame.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.step(0.0F, this);
   }
}
