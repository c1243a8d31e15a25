// Stands for androidx.compose.material3.IconKt under a shortened package (icon: Icon(icon, contentDescription,
// modifier, tint) with its defaults mask, for an ImageVector as S.IconKt.b, for a Painter likewise, and for a drawable
// id through painterResource; a default tint is LocalContentColor's).
package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

object IconComponent {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun icon(icon: Any, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        if (icon is ImageVector) {
            S.IconKt.b(icon, contentDescription, modifier, tint, composer, changed, defaults)
            return
        }
        val body: @Composable () -> Unit = {
            val painter = if (icon is Painter) icon else painterResource((icon as Number).toInt())
            Icon(
                painter,
                contentDescription,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
