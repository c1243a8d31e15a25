/*
 * Wraps n_2 for a ThreeDSecureActivity, passing the activity and listener straight to the
 * superclass with no added behavior.
 */
package app.threedsecure;

import com.braintreepayments.api.ThreeDSecureActivity;
import com.braintreepayments.api.t_2;

import j3.n_2;

public final class ThreeDSecureLauncher extends n_2 {
    public ThreeDSecureLauncher(ThreeDSecureActivity threeDSecureActivity, t_2 listener) {
        super(threeDSecureActivity, listener);
    }
}
