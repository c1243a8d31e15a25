/*
 * Draws one text line from a formatted string resource whose single argument is "$" when
 * withPrefix is true and an empty string otherwise. Kind 0 uses one string id and every other kind
 * uses another, and the text call passes defaults for all other options.
 */
package app.compose;

import S.U3_2;

public final class TextSuffixContent implements wa.n_2 {
    public final boolean withPrefix;
    public final int kind;

    public TextSuffixContent(boolean withPrefix, int kind) {
        this.kind = kind;
        this.withPrefix = withPrefix;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.m composer;
        switch (this.kind) {
            case 0:
                composer = (Y.m) obj;
                // When the low two bits of the flags equal 2 and E() is true, R() runs and nothing
                // is drawn. Flags such as 3 or 0 always draw.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Y.q_2 composerImpl = (Y.q_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return ja.s.a;
                    }
                }
                U3_2.b(lc.l_2.w(2131689913, new Object[]{withPrefix ? "$" : ""}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return ja.s.a;
            default:
                composer = (Y.m) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Y.q_2 composerImpl = (Y.q_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return ja.s.a;
                    }
                }
                U3_2.b(lc.l_2.w(2131689911, new Object[]{withPrefix ? "$" : ""}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return ja.s.a;
        }
    }
}
