// Stands for androidx.compose.material3.IconKt under the name S.IconKt (b: Icon(imageVector, contentDescription,
// modifier, tint) with its defaults mask; a default tint is LocalContentColor's).
package S

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object IconKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The changed argument is not read, and a null modifier gives Modifier even when bit 4 of
        // defaults is clear.
        val body: @Composable () -> Unit = {
            Icon(
                imageVector,
                contentDescription,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
