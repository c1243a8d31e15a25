// Part of the stand-in S.s0_2 (its b): material's Card, which Java can't call by its mangled name.
package S

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Card {
    /** Card(modifier, shape, border, elevation in dp, content); a null shape is the theme's medium one. */
    @JvmStatic
    fun draw(modifier: Modifier, shape: Shape?, border: BorderStroke?, elevation: Float, content: Any, composer: Composer) {
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            Card(modifier, shape ?: MaterialTheme.shapes.medium, border = border, elevation = elevation.dp) {
                (content as @Composable () -> Unit)()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
