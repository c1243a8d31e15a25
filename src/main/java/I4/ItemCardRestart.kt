package I4

import android.support.v4.media.session.SessionUiUtils

/** Restart lambda of SessionUiUtils.ItemCard under its short name: draws it again with the same arguments. */
class ItemCardRestart(
    private val imageId: String,
    private val description: String,
    private val setName: String,
    private val listingNumber: String,
    private val serialNumber: String,
    private val grade: String?,
    private val onClick: wa.a<*>,
    private val modifier: k0.p_2,
    private val changed: Int,
) : Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changedNow: Int): ja.s {
        SessionUiUtils.ItemCard(
            imageId, description, setName, listingNumber, serialNumber, grade, onClick, modifier, composer, Y.d_2.Z(changed or 1),
        )
        return ja.s.a
    }
}
