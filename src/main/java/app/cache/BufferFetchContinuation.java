/*
 * Suspension frame that re-enters SemaphoreAcquirer.acquire when it is resumed.
 */
package app.cache;

import coroutines.ContinuationImpl;

import sync.PermitPool;

public final class BufferFetchContinuation extends ContinuationImpl {
   public Object value;
   public PermitPool buffer;
   public Object result;
   public int label;
   public final SemaphoreAcquirer owner;

   public BufferFetchContinuation(SemaphoreAcquirer owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Stores the result and sets label's sign bit, then re-enters acquire with this same frame
      // rather than a new one.
      this.label |= Integer.MIN_VALUE;
      return owner.acquire(this);
   }
}
