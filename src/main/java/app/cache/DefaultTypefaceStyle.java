/*
 * d0_2 subtype that adds no members and passes 0 upward.
 */
package app.cache;

import com.braintreepayments.api.d0_2;

public final class DefaultTypefaceStyle extends d0_2 {
      public DefaultTypefaceStyle() {
              super(0);
              }
}
