/*
 * A stateless singleton that draws one k1_2.a element built from two fixed resource ids, unless
 * the composer takes the skip path.
 */
package app.compose;

import S.k1_2;

public final class EmptyStateContent implements wa.n_2 {
    public static final EmptyStateContent INSTANCE = new EmptyStateContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.m composer = (Y.m) obj;
        // E() is consulted only when the low two bits of the flags equal 2 (for example 6, but not
        // 7). Any other flags always draw.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Y.q_2 composerImpl = (Y.q_2) composer;
            // Nothing changed: skip recomposition of this group
            if (composerImpl.E()) {
                composerImpl.R();
                return ja.s.a;
            }
        }
        k1_2.a(k6.b.G(2131165285, 6, composer), lc.l_2.x(composer, 2131689666), null, 0L, composer, 0, 12);
        return ja.s.a;
    }
}
