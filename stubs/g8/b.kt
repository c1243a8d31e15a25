// Stand-in for the short library name g8.b, a class the build merged several library parts into: Dagger's
// dagger.internal.Preconditions (e: checkNotNullFromProvides) as the generated graph calls it, and a material-icons
// cache getter (m: Icons.Filled.Check, the offer detail's accept icon), and the project's error message as compiled
// screens call it (a: errors.ErrorMessage(modifier, color, message) with its default mask: bit 0 modifier, 1 colour).
package g8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import errors.ErrorMessage

object b {
    @JvmStatic
    fun <T> e(value: T?): T = requireNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }

    @JvmStatic
    fun m(): ImageVector = Icons.Filled.Check

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier?, color: Long, message: String, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            val shown = if (defaults and 1 == 0 && modifier != null) modifier else Modifier
            if (defaults and 2 == 0) ErrorMessage(shown, Color(color.toULong()), message) else ErrorMessage(shown, message = message)
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
