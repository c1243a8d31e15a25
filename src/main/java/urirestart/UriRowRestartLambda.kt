package urirestart

import android.net.Uri
import app.follow.FollowScreens

/** Restart lambda of FollowScreens' UriActionRow: kind 1 draws the row again with its arguments and the caller's mask. */
class UriRowRestartLambda(
    private val uri: Uri,
    private val text: Int,
    private val changed: Int,
    private val kind: Int,
) : Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changedNow: Int): ja.s {
        when (kind) {
            1 -> FollowScreens.UriActionRow(uri, text, composer, Y.d_2.Z(changed or 1))
            else -> throw IllegalArgumentException("No composable of kind $kind")
        }
        return ja.s.a
    }
}
