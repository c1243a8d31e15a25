package T4

import android.support.v4.media.session.SessionSelectableText

/** Restart lambda of SelectableText: draws it again with its arguments and the caller's masks. */
class SelectableTextRestart(
    private val text: String,
    private val selected: Boolean,
    private val onClick: wa.a<*>,
    private val modifier: k0.p_2,
    private val style: androidx.compose.ui.text.TextStyle,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changedNow: Int): ja.s {
        SessionSelectableText.SelectableText(text, selected, onClick, modifier, style, composer, Y.d_2.Z(changed or 1), defaults)
        return ja.s.a
    }
}
