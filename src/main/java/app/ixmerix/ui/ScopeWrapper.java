/*
 * Holds a MultiOfferCart and a wa.k_2. On invoke, passes both, with the Y.m argument and the flags
 * with bit 1 set, to either showModalSheet or offerDetailContent, chosen by id. The cart is stored
 * as Object and cast back in each branch.
 */
package app.ixmerix.ui;

import app.flow.MultiOfferCart;

import app.ui3.UiHelpersKt;

import ixmerix.ui.IxmeRixScreens;

public final class ScopeWrapper implements wa.n_2 {

    public final Object arg0;
    public final wa.k_2 arg1;
    public final int changedFlags;
    public final int variant;
    public ScopeWrapper(MultiOfferCart arg0, wa.k_2 arg1, int changedFlags, int id) {
        this.variant = id;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;

    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        switch(this.variant) {
            case 0:
                Y.m composer1 = (Y.m)composer;
                UiHelpersKt.showModalSheet(((MultiOfferCart)this.arg0), this.arg1, composer1, Y.d_2.Z(this.changedFlags | 1));
                return ja.s.a;
            // Any id other than 0 selects offerDetailContent.
            default:
                Y.m composer0 = (Y.m)composer;
                IxmeRixScreens.offerDetailContent((MultiOfferCart)this.arg0, this.arg1, composer0, Y.d_2.Z(this.changedFlags | 1));
                return ja.s.a;
        }
    }
}
