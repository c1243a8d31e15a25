/*
 * Resumption entry point that sends control back into LanreVanSession.capture for the session this
 * frame belongs to.
 */
package app.lanrevan;

import coroutines.ContinuationImpl;

import unit.IntRect;

/**
 * Suspension frame for LanreVanSession.capture, holding the locals that capture keeps across
 * a suspension.
 */
public final class LanreVanContinuation extends ContinuationImpl
{
   public LanreVanSession savedSession;
   public Object savedValue;
   public IntRect savedBounds;
   public int savedInt;
   public int savedExtraInt;
   public Object result;
   public int flags;
   public final LanreVanSession scope;

   public LanreVanContinuation(LanreVanSession scope, ContinuationImpl completion) {
      super(completion);
      this.scope = scope;
   }

   @Override
   public final Object invokeSuspend(Object dataAndReturnValue) {
      this.result = dataAndReturnValue;
      // Stores the resumed value and sets the sign bit of flags, then re-enters capture with null
      // for its two middle arguments, passing this frame itself rather than a fresh one.
      this.flags |= Integer.MIN_VALUE;
      return LanreVanSession.capture(this.scope, null, null, this);
   }
}
