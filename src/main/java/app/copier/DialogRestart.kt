package app.copier

import android.support.v4.media.session.SessionUiUtils

/**
 * Restart lambda of SessionUiUtils.ToggleContainer: draws it again with the same arguments and masks. Kind 0 is
 * registered when it is hidden, kind 1 when it is shown; both redraw it the same way.
 */
class DialogRestart(
    private val content: wa.o_2<*, *, *, *>,
    private val visible: Boolean,
    private val onDismiss: wa.a<*>,
    private val usePlatformDefaultWidth: Boolean,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changedNow: Int): ja.s {
        SessionUiUtils.ToggleContainer(content, visible, onDismiss, usePlatformDefaultWidth, composer, Y.d_2.Z(changed or 1), defaults)
        return ja.s.a
    }
}
