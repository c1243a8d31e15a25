/*
 * d0_2 subtype carrying a corner radius, passing 0 to the superclass.
 */
package app.cache;

import com.braintreepayments.api.d0_2;

public final class RoundedCornerStyle extends d0_2 {
        public final int radius;

        public RoundedCornerStyle(int radius) {
                super(0);
            this.radius = radius;
            }
}
