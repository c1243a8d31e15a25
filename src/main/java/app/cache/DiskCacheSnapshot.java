/*
 * Cache entry backed by a file path that lazily opens one buffered source over it, and closes that
 * source together with an extra resource.
 */
package app.cache;

import closeables.Closeables;

import com.braintreepayments.api.d0_2;

import io.BufferedSource;
import io.FileSystem;
import io.Path;
import io.RealBufferedSource;

import java.io.Closeable;

import util.ConversionUtils;

public final class DiskCacheSnapshot extends CacheEntry {
   public final FileSystem fileSystem;
   public final String key;
   public final Closeable resource;
   public final Path response;
   public RealBufferedSource bufferedSource;
   public boolean closed;

   public DiskCacheSnapshot(Path response, FileSystem fileSystem, String key, Closeable resource) {
      this.response = response;
      this.fileSystem = fileSystem;
      this.key = key;
      this.resource = resource;
   }

   @Override
   public final d0_2 getMetadata() {
      // No metadata is kept for disk entries, so callers always get null.
      return null;
   }

   @Override
   public final synchronized BufferedSource getBufferedSource() {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         // The first call opens the file and caches the source; later calls return that same
         // source until close.
         RealBufferedSource source = this.bufferedSource;
         if (source != null) {
            return source;
         } else {
            // Because the method is synchronized, concurrent first calls still open the file only
            // once.
            source = ConversionUtils.buffer(this.fileSystem.source(this.response));
            this.bufferedSource = source;
            return source;
         }
      }
   }

   @Override
   public final synchronized void close() {
      // Set first so any later getBufferedSource call throws, even if the quiet closes below fail.
      this.closed = true;
      RealBufferedSource source = this.bufferedSource;
      if (source != null) {
         Closeables.closeQuietly(source);
      }

      Closeable resource = this.resource;
      if (resource != null) {
         Closeables.closeQuietly(resource);
      }

   }
}
