// Stands for androidx.compose.material.TabKt under its short name (a: Tab with a text slot). The compiled call passes
// no defaults mask: a null modifier, icon or interaction source, colours of 0 and enabled false stand for the
// defaults.
package S

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object l3 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        text: Any?,
        icon: Any?,
        interactionSource: MutableInteractionSource?,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val selectedColor = if (selectedContentColor == 0L) LocalContentColor.current else Color(selectedContentColor.toULong())
            Tab(
                selected,
                onClick,
                modifier ?: Modifier,
                true,
                text as (@Composable () -> Unit)?,
                icon as (@Composable () -> Unit)?,
                interactionSource,
                selectedColor,
                if (unselectedContentColor == 0L) selectedColor.copy(alpha = ContentAlpha.medium) else Color(unselectedContentColor.toULong()),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), changed)
    }
}
