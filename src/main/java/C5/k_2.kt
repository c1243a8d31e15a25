/*
 * Redraws CreditSectionContent with the state, screen state, event callback and two selection
 * states captured at the first draw. invoke ignores changedNow and reuses the stored changed mask
 * with its lowest bit set.
 */
package C5

import app.checkout.ui.ComposeSupport

/** Restart lambda of ComposeSupport's CreditSectionContent under its short name (kind 3): draws it again. */
class k_2(
    private val state: V4.S_2,
    private val screenState: w5.d0_2,
    private val triggerEvent: wa.k_2<Any?, Any?>,
    private val creditSelection: Y.b0_2,
    private val tabSelection: Y.b0_2,
    private val changed: Int,
    private val kind: Int,
) : Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changedNow: Int): ja.s {
        // Any kind other than 3 throws IllegalArgumentException.
        when (kind) {
            3 -> ComposeSupport.CreditSectionContent(state, screenState, triggerEvent, creditSelection, tabSelection, composer, Y.d_2.Z(changed or 1))
            else -> throw IllegalArgumentException("No composable of kind $kind")
        }
        return ja.s.a
    }
}
