package buttoncontent

import androidx.compose.foundation.layout.RowScope

/** A button's label. Kind 4: FollowScreens' UriActionRow button, the plural text of its follow kind. */
class CountButtonContent(private val text: Int, private val kind: Int) : Function3<RowScope, Y.m, Int, ja.s> {
    override fun invoke(scope: RowScope, composer: Y.m, changed: Int): ja.s {
        val composerImpl = composer as Y.q_2
        if ((changed and 17) == 16 && composerImpl.E()) {
            composerImpl.R()
            return ja.s.a
        }
        S.U3_2.b(
            lc.l_2.t(text, 2, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composerImpl, 0, 0, 131070,
        )
        return ja.s.a
    }
}
