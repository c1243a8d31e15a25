/*
 * Captures arguments for one of two functions and calls it when invoked with a Y.m, adding bit 1
 * to the captured flags. The fields are typed Object so the two constructors can store different
 * shapes in the same slots. Variant 0 holds six Strings, a callback and a k0.p_2; variant 1 holds
 * a WorkflowState, an InventoryProduct and seven wa.a callbacks. The casts in invoke rely on
 * variant matching the constructor that filled the fields.
 */
package app.ixmerix.ui;

import app.productdetail.ui.ProductScreensKt;

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct;

import app.auction.WorkflowState;

public final class ProductDetailLambda implements wa.n_2 {

    public final int changedFlags;

    public final Object arg0;
    public final Object arg1;

    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public final int variant;

    public final Object arg5;
    public final wa.a callback;
    /**
     * Holds a k0.p_2 modifier for variant 0 but the last wa.a callback for variant 1, so its cast
     * depends on variant.
     */
    public final Object state;

    public ProductDetailLambda(String arg0, String arg1, String arg2, String arg3, String arg4,
            String arg5, wa.a callback, k0.p_2 state, int changedFlags) {
        this.variant = 0;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.callback = callback;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    public ProductDetailLambda(WorkflowState arg0, InventoryProduct arg1, wa.a callback, wa.a arg2, wa.a arg3,
            wa.a arg4, wa.a arg5, wa.a state, int changedFlags) {
        this.variant = 1;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.callback = callback;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        switch (this.variant) {
            case 0:
                // For example, changedFlags 0 gives 0 | 1 = 1 before Y.d_2.Z is applied.
                int i = Y.d_2.Z(this.changedFlags | 1);
                Object state = this.state;
                k0.p_2 modifier = (k0.p_2)state;
                Y.m composer0 = (Y.m)composer;
                android.support.v4.media.session.b.a((String) this.arg0, (String)this.arg1, (String)this.arg2, (String)this.arg3, (String)this.arg4, (String)this.arg5, this.callback, modifier, composer0, i);
                return ja.s.a;
            default:
                Y.m composer2 = (Y.m)composer;
                ProductScreensKt.actionMenu((WorkflowState)this.arg0, (InventoryProduct)this.arg1, this.callback, (wa.a)this.arg2, (wa.a)this.arg3, (wa.a)this.arg4, (wa.a)this.arg5, (wa.a)this.state, composer2, Y.d_2.Z(this.changedFlags | 1));
                return ja.s.a;
        }
    }
}
