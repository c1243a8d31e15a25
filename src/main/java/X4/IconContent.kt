package X4

import com.galvatia.checkoutmycollectibles.R

/**
 * An icon button's content under its short name. Kind 1: SearchSummaryRow's remove button, the close icon described as
 * removing the row's search (its title).
 */
class IconContent(private val title: String, private val kind: Int) : Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changed: Int): ja.s {
        val composerImpl = composer as Y.q_2
        if ((changed and 3) == 2 && composerImpl.E()) {
            composerImpl.R()
            return ja.s.a
        }
        val description = lc.l_2.x(composerImpl, R.string.search_remove_recent) + ": " + title
        S.k1_2.b(com.braintreepayments.api.d0_2.E(), description, null, 0L, composerImpl, 0, 12)
        return ja.s.a
    }
}
