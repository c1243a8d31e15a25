// Stands for the short class ka.H_2 as compiled screens call it: d is the project's loading indicator
// (loading.LoadingIndicator) with its default mask (bit 0: the modifier).
package ka

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import loading.LoadingIndicator

object H_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { LoadingIndicator(if (defaults and 1 == 0 && modifier != null) modifier else Modifier) }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
