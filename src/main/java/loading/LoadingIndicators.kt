package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The loading indicators as compiled code calls them (the composer, the changed bits and the
 * defaults mask last). LoadingDots shows a request in flight in [tint] (a packed Color), as
 * LoadingIndicator does (ComposeUtils' pulsing dots are out of the build); bit 0 of defaults
 * leaves the modifier at its default.
 */
object LoadingIndicators {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LoadingDots(modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Box((if (defaults and 1 != 0 || modifier == null) Modifier else modifier).fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color(tint.toULong()))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
