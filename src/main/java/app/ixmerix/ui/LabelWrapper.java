/*
 * Binds a label, a w0.c_2 and a wa.a to one of two functions, with the constructor's parameter
 * order choosing which. Both branches pass the flags with bit 1 forced first, then the Y.m
 * argument, label, arg0 and arg2. The second invoke argument is ignored.
 */
package app.ixmerix.ui;

import common.ApiCall;

import app.ui3.UiHelpersKt;

public final class LabelWrapper implements wa.n_2 {

    public final w0.c_2 arg0;

    public final String label;

    public final wa.a arg2;

    public final int changedFlags;

    public final int variant;

    /**
     * This parameter order selects variant 0, which calls showLabelButton.
     */
    public LabelWrapper(wa.a arg2, w0.c_2 arg0, String label, int changedFlags) {
        this.variant = 0;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    /**
     * This order selects variant 1, which calls ApiCall.labeledIcon with the same values.
     */
    public LabelWrapper(w0.c_2 arg0, String label, wa.a arg2, int changedFlags) {
        this.variant = 1;
        this.arg0 = arg0;
        this.label = label;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Y.m composer0;
        switch(this.variant) {
            case 0:
                composer0 = (Y.m)composer;
                UiHelpersKt.showLabelButton(Y.d_2.Z(this.changedFlags | 1), composer0, this.label, this.arg0,
                        this.arg2);
                return ja.s.a;
            default:
                composer0 = (Y.m)composer;
                ApiCall.labeledIcon(Y.d_2.Z(this.changedFlags | 1), composer0, this.label, this.arg0, this.arg2);
                return ja.s.a;
        }
    }
}
