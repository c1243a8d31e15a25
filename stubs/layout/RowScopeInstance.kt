// Stands for androidx.compose.foundation.layout.RowScopeInstance under a shortened package (instance: the object;
// weight: RowScope.weight, as F.RowScopeInstance).
package layout

import androidx.compose.ui.Modifier

object RowScopeInstance {
    @JvmStatic
    val instance: RowScopeInstance get() = this

    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = F.RowScopeInstance.a.a(modifier, weight, fill)
}
