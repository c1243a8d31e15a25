/*
 * Wraps an InputStream and passes reads, skips and close straight through, while available()
 * reports a fixed large count until end of stream is seen.
 */
package app.cache;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
   // Reported by available() until the source reaches end of stream
   public int remaining;
   public final InputStream source;

   public LimitedInputStream(InputStream source) {
      this.source = source;
      // Starts at 1073741824 (2^30) and is never decreased by reads, so available() stays there
      // however many bytes remain.
      this.remaining = 1073741824;
   }

   @Override
   public final int available() {
      return this.remaining;
   }

   @Override
   public final void close() throws IOException {
      this.source.close();
   }

   @Override
   public final int read() throws IOException {
      int read = this.source.read();
      if (read == -1) {
         // A -1 from any read overload drops available() to 0; skip leaves it unchanged.
         this.remaining = 0;
      }

      return read;
   }

   @Override
   public final int read(byte[] b) throws IOException {
      int read = this.source.read(b);
      if (read == -1) {
         this.remaining = 0;
      }

      return read;
   }

   @Override
   public final int read(byte[] b, int off, int len) throws IOException {
      int read = this.source.read(b, off, len);
      if (read == -1) {
         this.remaining = 0;
      }

      return read;
   }

   @Override
   public final long skip(long n) throws IOException {
      return this.source.skip(n);
   }
}
