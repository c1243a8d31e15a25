/*
 * Base for closeable cache entries that expose a buffered source and d0_2 metadata, with a format
 * capability check.
 */
package app.cache;

import com.braintreepayments.api.d0_2;

import entries.FormatEntry;

import features.Feature;

import io.BufferedSource;

import java.io.Closeable;

public abstract class CacheEntry implements Closeable {
      public void checkCapability(Feature capability) {
              // Only valid on FormatEntry instances; any other subclass fails this cast with
              // ClassCastException.
              if (!capability.isSupportedBy(((FormatEntry) this).format)) {
                     throw new UnsupportedOperationException(capability.getMessage());
                        }
              }

      public abstract BufferedSource getBufferedSource();

      public abstract d0_2 getMetadata();
}
