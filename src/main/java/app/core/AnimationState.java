/*
 * Bundles the parts of one animated value. Position and velocity holders start at zero, and two
 * more holders take the given min and max. A visible flag starts false, and an A0_2 animator is
 * created. A progress value is built from a ProductDetailState that receives this instance. The
 * scope and dispatcher are kept as passed in. getProgress and isVisible unbox the current values
 * of their holders.
 */
package app.core;

import A.A0_2;

import Y.E_2;
import Y.S_2;
import Y.X_2;
import Y.a0_2;
import Y.d_2;
import Y.e0_2;

public final class AnimationState {

    public final a0_2 maxValue;
    public final a0_2 minValue;

    public final X_2 dispatcher;
    public final Tb.e_2 scope;

    public final A0_2 animator;

    public final E_2 progress;
    public final e0_2 visible;

    public final a0_2 velocity;
    public final a0_2 position;

    public AnimationState(Tb.e_2 scope, X_2 dispatcher, float minVal, float maxVal) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.progress = d_2.F(new ProductDetailState(this, 1));
        this.visible = d_2.N(Boolean.FALSE, S_2.q);
        this.velocity = d_2.L(0.0f);
        this.position = d_2.L(0.0f);
        this.maxValue = d_2.L(maxVal);
        this.minValue = d_2.L(minVal);
        this.animator = new A0_2();
    }

    public final float getProgress() {
        return ((Number) this.progress.getValue()).floatValue();
    }

    public final boolean isVisible() {
        return ((Boolean) this.visible.getValue()).booleanValue();
    }
}
