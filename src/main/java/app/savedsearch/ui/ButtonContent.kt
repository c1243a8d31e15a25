/*
 * Composable lambda that emits one fixed text label taken from lc.l_2.x with a constant argument,
 * unless the early-return check applies.
 */
package app.savedsearch.ui

import F.d0_2
import S.U3_2
import Y.q_2

object ButtonContent : (d0_2, Y.m, Int) -> Unit {

    override fun invoke(scope: d0_2, composer: Y.m, changed: Int) {
        // Skips recomposition when the inputs are unchanged.
        if ((changed and 0x11) == 16 && (composer as q_2).E()) {
            composer.R()
        } else {
            U3_2.b(lc.l_2.x(composer, 2131690259), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }
}
