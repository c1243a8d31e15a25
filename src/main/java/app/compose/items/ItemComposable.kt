/*
 * Renders a status message that fills its lazy list item, skipping when the composer allows, and
 * otherwise passing a string resource and a theme color to StatusText.render.
 */
package app.compose.items

import S.c0_2
import S.e0_2
import Y.U0_2
import Y.q_2
import app.compose.common.StatusText
import k0.p_2

object ItemComposable : wa.o_2<Any?, Any?, Any?, Any?> {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p1 as androidx.compose.foundation.lazy.a
        val composer = p2 as Y.m
        val changed = (p3 as Number).toInt()
        // When the bits under mask 6 are unset, this adds 4 if g reports a change and 2 if not.
        // For example, changed 16 becomes 18, which can pass the skip test.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as q_2).g(itemScope)) 4 else 2)
        } else {
            changed
        }
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((dirty and 0x13) == 18 && (composer as q_2).E()) {
            (composer as q_2).R()
        } else {
            val modifier: p_2 = itemScope.fillParentMaxSize()
            val text = lc.l_2.x(composer, 2131689977)
            val colors: U0_2 = e0_2.a
            StatusText.render(modifier, ((composer as q_2).l(colors) as c0_2).f(), text, composer, 0, 0)
        }
        return Unit
    }
}
