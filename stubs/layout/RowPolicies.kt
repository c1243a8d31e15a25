// Stands for androidx.compose.foundation.layout.RowKt under a shortened package (rowMeasurePolicy, as F.a0_2.a).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        F.a0_2.a(arrangement, alignment, composer, changed)
}
