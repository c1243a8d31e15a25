/*
 * Draws the held content on the theme's surface, with the medium shape, when a compiled caller
 * invokes it with a composer and its change flags.
 */
package app.copier

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** The dialog's body of SessionUiUtils.ConfirmButton (kind 1): its content on the theme's surface. */
class DialogBody(private val content: g0.a, private val kind: Int) : Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changed: Int): ja.s {
        val body: @Composable () -> Unit = {
            Surface(shape = MaterialTheme.shapes.medium) { content.invoke(currentComposer, 0) }
        }
        // The composable lambda is cast to its compiled two-argument form so that it runs on the
        // unwrapped composer the caller passed in.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
        return ja.s.a
    }
}
