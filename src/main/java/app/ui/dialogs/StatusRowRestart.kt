/*
 * Stores StatusRow's arguments so that invoking it with a composer draws SessionUiUtils.StatusRow
 * again with the same values.
 */
package app.ui.dialogs

import android.support.v4.media.session.SessionUiUtils

/** Recomposes SessionUiUtils.StatusRow with the arguments it was drawn with. */
class StatusRowRestart(
    private val titleRes: Int,
    private val icon: Int?,
    private val selected: Boolean,
    private val onClick: wa.a<*>,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The second argument is ignored. changed gets its lowest bit set before going through
        // Y.d_2.Z.
        SessionUiUtils.StatusRow(titleRes, icon, selected, onClick, composer as Y.m, Y.d_2.Z(changed or 1))
        return Unit
    }
}
