/*
 * Draws one provider logo icon per lazy-list index, sized by a dimension resource and tinted by
 * position: indices below displayCount take their colour from ColorCopies.colorForBoundary, the
 * rest the value returned by i() on the object read through S.e0_2.a. For displayCount 3, indices
 * 0 to 2 get the first colour and index 3 onward the second.
 */
package app.productdetail.ui

import androidx.compose.foundation.lazy.LazyItemScope
import graphics.PainterResources
import resources.DimenResources
import app.theme.ColorCopies

class ProviderLogoItem(
    private val displayCount: Int
) : (LazyItemScope, Int, Y.m, Int) -> Unit {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composable: Y.m,
        mask: Int
    ) {
        // When bits 0x30 of mask are clear, 32 is added if e(index) returns true and 16 otherwise,
        // before the 0x91 test below.
        val dirty = if ((mask and 0x30) == 0) {
            mask or (if ((composable as Y.q_2).e(index)) 32 else 16)
        } else {
            mask
        }
        if ((dirty and 0x91) == 144 && (composable as Y.q_2).E()) {
            (composable as Y.q_2).R()
        } else {
            val iconModifier = androidx.compose.foundation.layout.c_2.l(
                k0.m.a,
                DimenResources.dimensionResource(composable, 2131099879)
            )
            val painter = PainterResources.painterResource(2131165433, 6, composable)
            // Logos up to displayCount use the highlight color, the rest the scheme's default
            val color: Long
            if (index < displayCount) {
                val composer = composable as Y.q_2
                composer.X(-395748502)
                color = ColorCopies.colorForBoundary(composer.l(S.e0_2.a) as S.c0_2, composer)
                composer.r(false)
            } else {
                val composer = composable as Y.q_2
                composer.X(-395647380)
                color = (composer.l(S.e0_2.a) as S.c0_2).i()
                composer.r(false)
            }

            S.k1_2.a(
                painter,
                "",
                iconModifier,
                color,
                composable,
                48,
                0
            )
        }
    }
}
