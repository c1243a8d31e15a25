package loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.shared.ui.ComposeUtils

/**
 * ComposeUtils.LoadingDots as compiled code calls it (ComposeRenderers: the modifier, [tint] as a packed Color, the
 * composer, the changed bits and the defaults mask; bit 0 of defaults leaves the modifier at its default).
 */
object LoadingIndicators {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LoadingDots(modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            ComposeUtils.LoadingDots(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, Color(tint.toULong()))
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
