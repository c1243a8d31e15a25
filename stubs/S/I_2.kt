// Stands for androidx.compose.material.BadgeKt (a: Badge, with its default mask: 1 modifier, 2 background colour,
// 4 content colour; b: BadgedBox, a null modifier standing for its default).
package S

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object I_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, backgroundColor: Long, contentColor: Long,
        content: Function3<RowScope, Composer, Int, Any?>?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The changed argument is not read, and a null modifier falls back to Modifier even when
        // bit 1 of defaults is clear. Apart from that, the mask bits rebuild Badge's own defaults.
        val body: @Composable () -> Unit = {
            val background = if (defaults and 2 != 0) MaterialTheme.colors.error else Color(backgroundColor.toULong())
            Badge(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                backgroundColor = background,
                contentColor = if (defaults and 4 != 0) contentColorFor(background) else Color(contentColor.toULong()),
                content = asComposable(content),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    @JvmStatic
    fun b(
        badge: Function3<BoxScope, Composer, Int, Any?>, modifier: Modifier?,
        content: Function3<BoxScope, Composer, Int, Any?>, composer: Composer, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            BadgedBox(
                badge = asComposable(badge),
                modifier = modifier ?: Modifier,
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
