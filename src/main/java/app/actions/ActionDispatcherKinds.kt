package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The kind of ActionDispatcher (moved here from ActionDispatcher.kt, whose other kinds read events and states in no
 * built file) that a built screen runs: 19 opens a link (FollowScreens' UriActionRow names it UriClickLambda).
 */
class ActionDispatcher(
    private val target: Any?,
    private val kind: Int,
    private val payload: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> (payload as Context).startActivity(Intent(Intent.ACTION_VIEW).apply { data = target as Uri })
        }
    }
}
