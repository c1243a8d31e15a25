package P5

import androidx.compose.foundation.layout.RowScope

/** A badge's content under its short name. Kind 1: SearchSummaryRow's count of a saved search's new results. */
class CountBadgeContent(private val count: Int, private val kind: Int) : Function3<RowScope, Y.m, Int, ja.s> {
    override fun invoke(scope: RowScope, composer: Y.m, changed: Int): ja.s {
        val composerImpl = composer as Y.q_2
        if ((changed and 17) == 16 && composerImpl.E()) {
            composerImpl.R()
            return ja.s.a
        }
        S.U3_2.b(
            count.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 0, 0, 131070,
        )
        return ja.s.a
    }
}
