/*
 * Composable lambda that emits one text element whose wording and styling depend on a type code
 * fixed at construction, after the shared early-return check.
 */
package app.savedsearch.ui

import F.d0_2
import S.U3_2
import S.V3
import S.W3_2
import S0.I_2
import Y.q_2
import app.format.ListComposables
import java.util.Locale

/** Labels built from [count]; [type] selects which badge or button text is shown. */
class BadgeContent(private val count: Int, private val type: Int) : (d0_2, Y.m, Int) -> Unit {

    override fun invoke(scope: d0_2, composer: Y.m, changed: Int) {
        // Returns early only when changed has bit 0x10 set and bit 0x01 clear and E() is true;
        // otherwise a text element is emitted on every call.
        if ((changed and 0x11) == 16 && (composer as q_2).E()) {
            composer.R()
            return
        }
        // Types 0 and 1 make identical calls; type 2 differs only in passing 9 instead of 99 to
        // formatCount; any type above 3 formats a value from lc.l_2.t(count, 2, composer).
        when (type) {
            0 -> U3_2.b(ListComposables.formatCount(count, 99), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070)
            1 -> U3_2.b(ListComposables.formatCount(count, 99), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070)
            2 -> U3_2.b(ListComposables.formatCount(count, 9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070)
            3 -> {
                // Uppercasing with Locale.ROOT makes the result independent of the device locale,
                // and only this branch passes a style derived from the current typography.
                val label = lc.l_2.w(2131690317, arrayOf<Any>(count.toString()), composer).uppercase(Locale.ROOT)
                val typography = (composer as q_2).l(W3_2.b) as V3
                U3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    I_2.a(typography.e, 0L, 0L, X0.k_2.q, null, 0L, null, 0, 0L, null, null, 0, 16777211),
                    composer, 0, 0, 65534)
            }
            else -> U3_2.b(lc.l_2.w(2131690156, arrayOf<Any>(lc.l_2.t(count, 2, composer)), composer), null, 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
