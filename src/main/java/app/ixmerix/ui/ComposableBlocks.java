/*
 * Provides five shared instances whose invoke takes a Y.m and a Number. Each one either renders
 * fixed content or calls R on the Y.q_2 view of the first argument. Each branch tests the low two
 * bits of the number and E(): only when those bits equal 2 and E() returns true does it call R and
 * skip its content. Variants 1 and 4 pass a ComposableLambdaCache spec into s0_2.l, variant 2
 * draws a themed icon with a resolved string, and variants 0 and 3 have no content.
 */
package app.ixmerix.ui;

import S.k1_2;
import S.s0_2;

import common.StringResources;

import theme.Theme;

public final class ComposableBlocks implements wa.n_2 {

    public static final ComposableBlocks ComposableInstance0;

    public static final ComposableBlocks ComposableInstance1;
    public static final ComposableBlocks ComposableInstance2;
    public static final ComposableBlocks ComposableInstance3;
    public static final ComposableBlocks ComposableInstance4;
    static {
        ComposableInstance0 = new ComposableBlocks(0);
        ComposableInstance1 = new ComposableBlocks(1);
        ComposableInstance2 = new ComposableBlocks(2);
        ComposableInstance3 = new ComposableBlocks(3);
        ComposableInstance4 = new ComposableBlocks(4);
    }

    public final int variant;

    public ComposableBlocks(int id) {
        this.variant = id;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch(this.variant) {
            case 0:
                Y.m composer0 = (Y.m)object0;
                // Example: 6 & 3 is 2, so E() decides the branch; 7 & 3 is 3, so the early branch
                // is taken without calling E().
                if((((Number)object1).intValue() & 3) != 2 || !((Y.q_2)composer0).E()) {
                    return ja.s.a;
                }
                ((Y.q_2)composer0).R();
                return ja.s.a;
            case 1:
                Y.m composer2 = (Y.m)object0;
                if((((Number)object1).intValue() & 3) != 2 || !((Y.q_2)composer2).E()) {
                    // Spec3 wraps ComposableInstance0, so the nested content is itself a block of
                    // this class.
                    s0_2.l(null, null, 0L, 0L, null, 0.0F, ComposableLambdaCache.Spec3, composer2, 1572864, 63);
                    return ja.s.a;
                }
                ((Y.q_2)composer2).R();
                return ja.s.a;
            case 2:
                Y.m composer1 = (Y.m)object0;
                if((((Number)object1).intValue() & 3) != 2 || !((Y.q_2)composer1).E()) {
                    // The icon text comes from a fixed string resource id resolved against
                    // composer1.
                    k1_2.b(Theme.icon(), StringResources.resolve(composer1, 2131689666), null, 0L, composer1, 0, 12);
                    return ja.s.a;
                }
                ((Y.q_2)composer1).R();
                return ja.s.a;
            case 3:
                Y.m composer3 = (Y.m)object0;
                if((((Number)object1).intValue() & 3) != 2 || !((Y.q_2)composer3).E()) {
                    return ja.s.a;
                }
                ((Y.q_2)composer3).R();
                return ja.s.a;
            default:
                Y.m composer4 = (Y.m)object0;
                if((((Number)object1).intValue() & 3) != 2 || !((Y.q_2)composer4).E()) {
                    s0_2.l(null, null, 0L, 0L, null, 0.0F, ComposableLambdaCache.Spec2, composer4, 1572864, 63);
                    return ja.s.a;
                }
                ((Y.q_2)composer4).R();
                return ja.s.a;
        }
    }
}
