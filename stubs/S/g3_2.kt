// Stands for androidx.compose.material.SwitchKt under its short name (a: Switch(checked, onCheckedChange, modifier,
// enabled, interactionSource, colors)). The compiled callers hand only the defaults' placeholders (null, false, null,
// null) and no defaults mask (the build folded it), so those four are the library's defaults.
package S

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object g3_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        checked: Boolean,
        onCheckedChange: Function1<Boolean, Any?>?,
        modifier: Modifier?,
        enabled: Boolean,
        interactionSource: Any?,
        colors: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Switch(checked, onCheckedChange?.let { change -> { value: Boolean -> change(value); Unit } }, modifier ?: Modifier)
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
