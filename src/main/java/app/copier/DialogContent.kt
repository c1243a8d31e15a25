/*
 * Builds the dialog body as a composable lambda and runs it directly on the composer handed to
 * invoke, cast to its compiled (Composer, Int) form with a changed mask of 0.
 */
package app.copier

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The dialog's body of SessionUiUtils.ToggleContainer (kind 1): its content on the theme's surface, handed the dialog's
 * dismiss action.
 */
class DialogContent(private val onDismiss: wa.a<*>, private val content: wa.o_2<*, *, *, *>, private val kind: Int) :
    Function2<Y.m, Int, ja.s> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Y.m, changed: Int): ja.s {
        // Inside the Surface, content gets onDismiss first, so the body can close the dialog, and
        // it gets the composer current at that point.
        val body: @Composable () -> Unit = {
            Surface(shape = MaterialTheme.shapes.medium) {
                (content as wa.o_2<Any?, Any?, Any?, Any?>).g(onDismiss, Y.q_2.wrap(currentComposer), 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
        return ja.s.a
    }
}
