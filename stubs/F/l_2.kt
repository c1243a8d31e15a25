// Stands for androidx.compose.foundation.layout.Arrangement under its short name (a: Top, g: spacedBy(space in dp)).
package F

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object l_2 {
    @JvmField
    val a: Arrangement.Vertical = Arrangement.Top

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
