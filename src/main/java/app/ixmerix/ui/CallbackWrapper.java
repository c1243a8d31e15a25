/*
 * Forwards one stored callback to one of five functions selected by variant. Each target also gets
 * the first invoke argument cast to Y.m and the flags with bit 1 forced on. The second invoke
 * argument is ignored, and every branch returns ja.s.a.
 */
package app.ixmerix.ui;

import com.braintreepayments.api.d0_2;

import app.ui3.UiHelpersKt;

import ixmerix.ui.IxmeRixScreens;

public final class CallbackWrapper implements wa.n_2 {

    /**
     * Passed unchanged as the first argument of every target, so each branch shares the same
     * callback instance.
     */
    public final wa.k_2 callback;

    public final int changedFlags;
    public final int variant;
    public CallbackWrapper(wa.k_2 callback, int changedFlags, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.changedFlags = changedFlags;

    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        switch(this.variant) {
            case 0:
                Y.m composer2 = (Y.m)composer;
                UiHelpersKt.showPromotionsRow(this.callback, composer2, Y.d_2.Z(this.changedFlags | 1));
                return ja.s.a;
            case 1:
                Y.m composer3 = (Y.m)composer;
                android.support.v4.media.session.b.f(this.callback, composer3, Y.d_2.Z(this.changedFlags | 1));
                return ja.s.a;
            case 2:
                Y.m composer0 = (Y.m)composer;
                d0_2.k(this.callback, composer0, Y.d_2.Z(this.changedFlags | 1));
                return ja.s.a;
            case 3:
                Y.m composer1 = (Y.m)composer;
                android.support.v4.media.session.b.g(this.callback, composer1, Y.d_2.Z(this.changedFlags | 1));
                return ja.s.a;
            // Reached for variant 4 and for any other unmatched value, routing it to
            // offerInputSection.
            default:
                Y.m composer4 = (Y.m)composer;
                IxmeRixScreens.offerInputSection(this.callback, composer4, Y.d_2.Z(this.changedFlags | 1));
                return ja.s.a;
        }
    }
}
