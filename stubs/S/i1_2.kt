// Stands for androidx.compose.material.IconButtonKt under its short name (a: IconButton(onClick, modifier, enabled,
// interactionSource, content) with its changed and default masks: bit 1 modifier, 2 enabled, 3 interactionSource).
package S

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object i1_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            IconButton(
                { onClick() },
                if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
                defaults and 4 != 0 || enabled,
            ) { (content as @Composable () -> Unit)() }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
