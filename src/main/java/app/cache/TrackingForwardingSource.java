/*
 * Forwarding source whose constructor picks one of three behaviours. Variant 0 keeps a read
 * failure in state, variant 1 also closes a ResourceHolder's resource on close, and variant 2
 * writes read IOExceptions into a FailureRecorder. Reads always go to the delegate; only the
 * failure bookkeeping and close differ.
 */
package app.cache;

import java.io.IOException;

import diskcache.ResourceHolder;

import io.Buffer;
import io.BufferedSource;
import io.ForwardingSource;
import io.Source;

import streams.FailureRecorder;

public final class TrackingForwardingSource extends ForwardingSource {
   public final int variant;
   /**
    * Holds the FailureRecorder or the ResourceHolder; for variant 0 it stays null until a read
    * fails.
    */
   public Object state;

   public TrackingForwardingSource(Source delegate) {
      super(delegate);
      this.variant = 0;
   }

   public TrackingForwardingSource(FailureRecorder recorder, BufferedSource delegate) {
      super(delegate);
      this.variant = 2;
      this.state = recorder;
   }

   public TrackingForwardingSource(Source delegate, ResourceHolder holder) {
      super(delegate);
      this.variant = 1;
      this.state = holder;
   }

   @Override
   public void close() throws IOException {
      switch (this.variant) {
         case 1:
            ((ResourceHolder)this.state).resource.close();
            super.close();
            return;
         default:
            super.close();
            return;
      }
   }

   @Override
   public long read(Buffer sink, long byteCount) {
      try {
         switch (this.variant) {
            case 0:
               // Remembers the failure before passing it on
               try {
                  return super.read(sink, byteCount);
               } catch (Exception ex) {
                  this.state = ex;
                  throw ex;
               }
            case 2:
               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  return super.read(sink, byteCount);
               } catch (IOException ex) {
                  ((FailureRecorder)this.state).failure = ex;
                  throw ex;
               }
            default:
               return super.read(sink, byteCount);
         }
      } catch (Throwable thrown) {
         // Every caught throwable is rethrown unchanged, checked or not, even though read declares
         // no IOException.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast throws the original object; the RuntimeException return type only lets
      // callers write throw before the call.
      throw (T) thrown;
   }
}
