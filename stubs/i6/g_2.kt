// Stands for androidx.compose.ui.window.AndroidDialog_androidKt under its short name (a: Dialog(onDismissRequest,
// properties, content) with its changed mask).
package i6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object g_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(onDismissRequest: Function0<*>, properties: DialogProperties, content: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Dialog({ onDismissRequest() }, properties) { (content as @Composable () -> Unit)() }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
