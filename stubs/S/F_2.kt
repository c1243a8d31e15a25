// Stands for androidx.compose.material.AppBarKt's BottomAppBar (modifier, background and content colours, cutout shape,
// elevation in dp, content padding, row content). The project's call passes no default mask: its null and 0L values are
// the placeholders of parameters left at their defaults and stand for those defaults here.
package S

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.BottomAppBar
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object F_2 {
    @JvmStatic
    fun b(
        modifier: Modifier?, backgroundColor: Long, contentColor: Long, cutoutShape: Shape?, elevation: Int,
        contentPadding: PaddingValues?, content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            val background = if (backgroundColor == 0L) MaterialTheme.colors.primarySurface else Color(backgroundColor.toULong())
            BottomAppBar(
                modifier = modifier ?: Modifier,
                backgroundColor = background,
                contentColor = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
                cutoutShape = cutoutShape,
                elevation = elevation.dp,
                contentPadding = contentPadding ?: AppBarDefaults.ContentPadding,
                content = asComposable(content),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}

/** Compose's lambdas implement every arity; Kotlin's cast to a function type checks only the first one they implement. */
@Suppress("UNCHECKED_CAST")
private fun <T> asComposable(block: Any?): T = block as T
