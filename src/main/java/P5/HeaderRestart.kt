/*
 * Redraws ClickableText with the modifier, text, optional close action and masks it was first
 * drawn with.
 */
package P5

import android.support.v4.media.session.SessionUiUtils

/** Recomposes SessionUiUtils.ClickableText (kind 5) with the arguments it was drawn with. */
class HeaderRestart(
    private val modifier: k0.p_2,
    private val text: String,
    private val onClose: wa.a<*>?,
    private val changed: Int,
    private val defaults: Int,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The first argument must be a Y.m, or the cast throws. The second argument is ignored,
        // and the stored mask with its lowest bit set is passed instead.
        SessionUiUtils.ClickableText(modifier, text, onClose, composer as Y.m, Y.d_2.Z(changed or 1), defaults)
        return Unit
    }
}
