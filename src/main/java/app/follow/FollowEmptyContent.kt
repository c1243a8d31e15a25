package app.follow

import com.galvatia.checkoutmycollectibles.R
import search.SearchUiState

/** Kind 12: the row under a follow category's header when nothing of that kind is followed. */
class FollowEmptyContent(private val kind: Int, private val category: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val label = lc.l_2.t((category as SearchUiState).labelRes, 2, composer as Y.m)
        S.U3_2.b(
            lc.l_2.w(R.string.follow_none, arrayOf<Any?>(label), composer), null, 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
        )
        return Unit
    }
}
