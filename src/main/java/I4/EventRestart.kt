package I4

import android.support.v4.media.session.SessionUiUtils

/**
 * Restart lambda of SessionUiUtils' one-callback composables under its short name: it draws the composable of its kind
 * again with the same onEvent. Kind 3 EmptyStateView (kind 1, SearchBar, is in SessionUiUtils.kt, out of the build).
 */
class EventRestart(private val onEvent: wa.k_2<*, *>, private val changed: Int, private val kind: Int) :
    Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changedNow: Int): ja.s {
        when (kind) {
            3 -> SessionUiUtils.EmptyStateView(onEvent, composer, Y.d_2.Z(changed or 1))
            else -> throw IllegalArgumentException("No composable of kind $kind")
        }
        return ja.s.a
    }
}
