package I4

import app.checkout.ui.ComposeSupport

/** Restart lambda of ComposeSupport's LabeledCheckbox under its short name: draws it again with the caller's masks. */
class i_2(
    private val label: String,
    private val isChecked: Boolean,
    private val onClick: wa.a<*>,
    private val modifier: k0.p_2?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changedNow: Int): ja.s {
        ComposeSupport.LabeledCheckbox(label, isChecked, onClick, modifier, composer, Y.d_2.Z(changed or 1), defaults)
        return ja.s.a
    }
}
