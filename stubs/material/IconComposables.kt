// Stands for androidx.compose.material3.IconKt under a shortened package (icon: Icon(imageVector, contentDescription,
// modifier, tint) with its defaults mask, as S.IconKt.b).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconComposables {
    @JvmStatic
    fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        S.IconKt.b(icon, contentDescription, modifier, tint, composer, changed, defaults)
}
