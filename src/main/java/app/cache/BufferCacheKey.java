/*
 * Pairs an index with a PermitPool sized by bufferSize; neither field takes part in equality.
 */
package app.cache;

import sync.PermitPool;
import sync.PermitPoolConfig;

public final class BufferCacheKey {
   public final int index;
   public final PermitPool buffer;

   public BufferCacheKey(int bufferSize, int index) {
      this.index = index;
      int capacity = PermitPoolConfig.CAPACITY;
      this.buffer = new PermitPool(bufferSize, 0);
   }

   @Override
   public final boolean equals(Object other) {
      // Every BufferCacheKey equals every other, and hashCode is constant to match.
      return other instanceof BufferCacheKey;
   }

   @Override
   public final int hashCode() {
      return BufferCacheKey.class.hashCode();
   }
}
