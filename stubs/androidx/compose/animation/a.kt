// Stands for androidx.compose.animation.AnimatedVisibilityKt under its short name (b: AnimatedVisibility(visible,
// modifier, enter, exit, label, content), its transitions held by y.x_2).
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        visible: Boolean, modifier: Modifier?, enter: y.x_2.Enter, exit: y.x_2.Exit, label: String?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            AnimatedVisibility(
                visible, modifier ?: Modifier, enter.transition, exit.transition, label ?: "AnimatedVisibility",
                unchecked(content),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    /** The content is a composable lambda (g0.a), which a checked function-type cast would read as a Function2. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(value: Any?): T = value as T
}
