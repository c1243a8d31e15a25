// Stands for androidx.compose.foundation.layout.SpacerKt under a shortened package (Spacer(composer, modifier)).
package arrangement

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Runs foundation's Spacer with a changed mask of 0, taking none from callers.
 */
object Spacers {
    @JvmStatic
    @Suppress("FunctionName")
    fun Spacer(composer: Composer, modifier: Modifier) {
        val body: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
