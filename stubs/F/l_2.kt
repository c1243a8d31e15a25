// Stands for androidx.compose.foundation.layout.Arrangement (a: Top, g: spacedBy(space)).
package F

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object l_2 {
    @JvmField
    val a: Arrangement.Vertical = Arrangement.Top

    /** spacedBy(space.dp) */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
