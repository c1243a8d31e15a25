// Stand-in for the short library name g8.b, a class the build merged several library parts into: Dagger's
// dagger.internal.Preconditions (e: checkNotNullFromProvides) as the generated graph calls it, and a material-icons
// cache getter (m: Icons.Filled.Check, the offer detail's accept icon).
package g8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object b {
    @JvmStatic
    fun <T> e(value: T?): T = requireNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }

    @JvmStatic
    fun m(): ImageVector = Icons.Filled.Check
}
