/*
 * Builds one of four text contents, picked by screenIndex, as a two-argument lambda that takes a
 * composer and an integer of flags and returns s.a. Each branch first checks the flags: when their
 * low two bits equal 2 and E() on the composer returns true, it calls R() and emits nothing.
 * Indices 0 and 1 show text through k1_2.b, and index 1 puts a string resource in front of it.
 * Index 2 emits a full-width layout node holding a "$" whose padding and color depend on whether
 * text is empty. Any other index shows text in a typography style.
 */
package app.ui2

import F.B_2
import F.f_2
import F.z_2
import J0.h_2
import S.U3_2
import S.V3
import S.W3_2
import S.c0_2
import S.e0_2
import S.k1_2
import S0.I_2
import X0.k_2
import Y.U0_2
import Y.d_2
import Y.h0_2
import Y.m
import Y.q_2
import i6.g_2
import ja.s
import k0.p_2
import l6.i_2
import lc.l_2
import wa.n_2

class ComposeLambda(val text: String, val screenIndex: Int) : n_2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (screenIndex) {
            0 -> {
                val composer = o as m
                // Worked example: flags 6 give 6 and 3 = 2, so R() may run; flags 3 give 3, so the
                // text is drawn.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as q_2).E()) {
                    composer.R()
                } else {
                    k1_2.b(g_2.A(), text, null, 0L, composer, 0, 12)
                }
                return s.a
            }
            1 -> {
                val composer = o as m
                if (((o1 as Number).toInt() and 3) == 2 && (composer as q_2).E()) {
                    composer.R()
                } else {
                    // The result is the resource string, a space, then text; with text "5" it ends
                    // in " 5".
                    k1_2.b(g_2.A(), "${l_2.x(composer, R.string.apostrophe)} $text", null, 0L, composer, 0, 12)
                }
                return s.a
            }
            2 -> {
                val composer = o as m
                if (((o1 as Number).toInt() and 3) == 2 && (composer as q_2).E()) {
                    composer.R()
                } else {
                    val arrangement: f_2 = F.l_2.d
                    // A fraction of 1.0f stretches the container to the full available width.
                    val fillWidth: p_2 = androidx.compose.foundation.layout.c_2.b(k0.m.a, 1.0f)
                    val composerImpl = composer as q_2
                    // X here and r(false) below enclose the padding lookup, and the color branch
                    // uses the same pairing; keep each pair together when editing.
                    composerImpl.X(-972369673)
                    val currentText = text
                    // No top padding while the text is empty
                    val topPadding: Float = if (currentText.length == 0) 0f else i_2.B(composerImpl, R.dimen.keypad_textSize)
                    composerImpl.r(false)
                    // Only the top side gets topPadding; the other sides stay 0.
                    val modifier: p_2 = androidx.compose.foundation.layout.a.m(fillWidth, 0.0f, topPadding, 0.0f, 0.0f, 13)
                    val measurePolicy: B_2 = z_2.a(arrangement, k0.b.B, composerImpl, 6)
                    val compositeKeyHash = composerImpl.P
                    val localMap: h0_2 = composerImpl.n()
                    val materializedModifier: p_2 = k0.a.d(composerImpl, modifier)
                    val nodeConstructor: J0.n_2 = J0.i_2.b
                    composerImpl.b0()
                    // When O is true a new node is created with nodeConstructor; otherwise k0()
                    // runs instead.
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.k0()
                    }
                    d_2.V(composerImpl, measurePolicy, J0.i_2.f)
                    d_2.V(composerImpl, localMap, J0.i_2.e)
                    val setCompositeKeyHash: h_2 = J0.i_2.i
                    // The key hash setter runs for a new node or when N() differs from the hash
                    // read before the node began.
                    if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                        u3.m.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    d_2.V(composerImpl, materializedModifier, J0.i_2.c)
                    val textStyle: I_2 = (composerImpl.l(W3_2.b) as V3).d
                    val color: Long
                    // Each color branch opens its own group key, so the empty and non-empty cases
                    // are kept apart.
                    if (currentText.length == 0) {
                        composerImpl.X(-1531178175)
                        color = f4.c_2.f(composerImpl.l(e0_2.a) as c0_2, composerImpl)
                    } else {
                        composerImpl.X(-1531177178)
                        color = (composerImpl.l(e0_2.a) as c0_2).f()
                    }
                    composerImpl.r(false)
                    // The "$" is drawn whatever text holds; text itself never appears in this
                    // branch, and only the padding and the color follow from it.
                    U3_2.b(
                        "$", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        I_2.a(textStyle, color, 0L, k_2.p, null, 0L, null, 0, 0L, null, null, 0, 16777210), composerImpl, 6, 0,
                        65534
                    )
                    // Follows the node setup that began at b0(), after the child text has been
                    // emitted.
                    composerImpl.r(true)
                }
                return s.a
            }
            else -> {
                val composer = o as m
                if (((o1 as Number).toInt() and 3) == 2 && (composer as q_2).E()) {
                    composer.R()
                } else {
                    val typographyLocal: U0_2 = W3_2.b
                    val composerImpl = composer as q_2
                    // Copies the typography's i style and replaces only its color with the one
                    // from f4.c_2.f.
                    val textStyle: I_2 = I_2.a(
                        (composerImpl.l(typographyLocal) as V3).i, f4.c_2.f(composerImpl.l(e0_2.a) as c0_2, composer), 0L, null, null, 0L, null,
                        0, 0L, null, null, 0, 16777214
                    )
                    U3_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0,
                        0, 65534
                    )
                }
                return s.a
            }
        }
    }
}
