/*
 * Renders one line of text from a string resource. The text gets vertical padding from a dimension
 * resource and a style built from two composition locals. kind selects which of two resources is
 * shown. The two shared instances cover both kinds, and StyleHolder wraps each one in a g0.a.
 */
package app.compose.screens;

import S.U3_2;
import S.V3;
import S.W3_2;
import S.c0_2;
import S.e0_2;

import S0.I_2;

import androidx.compose.runtime.CompositionLocal;
import Y.m;
import Y.q_2;

import ja.s;

import androidx.compose.ui.Modifier;

import lc.l_2;

import wa.n_2;

public final class StringLabel implements n_2 {
    /**
     * Shared kind 0 instance, which shows the first of the two string resources. errorLabel is the
     * kind 1 instance.
     */
    public static final StringLabel loadingLabel = new StringLabel(0);
    public static final StringLabel errorLabel = new StringLabel(1);
    /**
     * 0 selects the first string resource; any other value selects the second. Layout and style
     * are the same for both.
     */
    public final int kind;

    public StringLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    m composer = (m) composerArg;
                    // When the low two bits of changedArg equal 2 and E() returns true, R() is
                    // called and nothing is drawn on this pass.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        q_2 composerImpl = (q_2) composer;
                        if (composerImpl.E()) {
                            composerImpl.R();
                            return s.a;
                        }
                    }

                    // The modifier comes from k0.m.a. A dimension resource read through l6.i_2.B
                    // is its only non-zero size, and the first size argument is 0.
                    Modifier modifier = androidx.compose.foundation.layout.a.l(k0.m.a, 0.0F, l6.i_2.B(composer, 2131100154), 1);
                    String text = l_2.x(composer, 2131689664);
                    CompositionLocal key = W3_2.b;
                    q_2 composerImpl = (q_2) composer;
                    // The style passed to U3_2.b is I_2.a applied to field i of the V3 read from
                    // W3_2.b, together with b() of the c0_2 read from e0_2.a. The other arguments
                    // rely on the trailing masks.
                    U3_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            I_2.a(((V3) composerImpl.l(key)).i, ((c0_2) composerImpl.l(e0_2.a)).b(), 0L, null, null, 0L, null, 0, 0L,
                            null, null, 0, 16777214), composer, 0, 0, 65532);
                    return s.a;
                }
            default:
                {
                    m composer = (m) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        q_2 composerImpl = (q_2) composer;
                        if (composerImpl.E()) {
                            composerImpl.R();
                            return s.a;
                        }
                    }

                    Modifier modifier = androidx.compose.foundation.layout.a.l(k0.m.a, 0.0F, l6.i_2.B(composer, 2131100154), 1);
                    // Differs from kind 0 only in the string resource read here.
                    String text = l_2.x(composer, 2131689662);
                    CompositionLocal key = W3_2.b;
                    q_2 composerImpl = (q_2) composer;
                    U3_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            I_2.a(((V3) composerImpl.l(key)).i, ((c0_2) composerImpl.l(e0_2.a)).b(), 0L, null, null, 0L, null, 0, 0L,
                            null, null, 0, 16777214), composer, 0, 0, 65532);
                    return s.a;
                }
        }
    }
}
