/*
 * Emits the no_activity string as a single text with the app_margin dimension passed to
 * layout.a.l, unless changed and E() lead to R() instead.
 */
package app.ui.actions

import F.d0_2
import S.U3_2
import Y.m
import Y.q_2
import app.ui.support.DimenResources
import app.ui.support.StringResources
import com.galvatia.checkoutmycollectibles.R

/** Content of a secondary button: a single horizontally padded text. */
object SecondaryButtonComposable : (d0_2, m, Int) -> Unit {
    override fun invoke(buttonScope: d0_2, composer: m, changed: Int) {
        // Bit 16 must be set and bit 1 clear: changed = 16 qualifies, but changed = 17 gives 17
        // and 0x11 = 17, which does not.
        if ((changed and 0x11) == 16 && (composer as q_2).E()) {
            (composer as q_2).R()
        } else {
            U3_2.b(
                StringResources.getString(composer, R.string.no_activity),
                androidx.compose.foundation.layout.a.l(
                    k0.m.a,
                    DimenResources.getDimension(composer, R.dimen.app_margin),
                    0.0f,
                    2
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131068
            )
        }
    }
}
