/*
 * Sets a pair of state holders from a chosen index: the first is reset to -1 and the second
 * receives the index.
 */
package app.productdetail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStateSetter implements Function1<Integer, Unit> {
    // 0 writes through the int setter, any other value through setValue
    public final int variant;
    public final Y.b0_2 $selectedIndex$delegate;
    public final Y.b0_2 $selectedIndex2$delegate;

    public IntStateSetter(Y.b0_2 mutableState, Y.b0_2 mutableState2, int variant) {
        this.variant = variant;
        this.$selectedIndex$delegate = mutableState;
        this.$selectedIndex2$delegate = mutableState2;
    }

    @Override
    public Unit invoke(Integer num) {
        switch (this.variant) {
            case 0:
                // Unboxing here means a null index throws NullPointerException before either state
                // is written; the default branch passes num along boxed instead.
                int index = num;
                this.$selectedIndex$delegate.j(-1);
                this.$selectedIndex2$delegate.j(index);
                return Unit.INSTANCE;
            default:
                // The -1 is written first, so if both fields hold the same object, the index ends
                // up as its value.
                this.$selectedIndex$delegate.setValue(Integer.valueOf(-1));
                this.$selectedIndex2$delegate.setValue(num);
                return Unit.INSTANCE;
        }
    }
}
