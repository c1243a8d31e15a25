// Stands for a merged class of Compose helpers under a short name in androidx.fragment.app: k is RowKt's measure policy
// for a row spaced by a dimension resource (Arrangement.spacedBy(dimensionResource(id))), as the parallel row
// (app/follow/ParallelRowItem.kt) builds its name column.
package androidx.fragment.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

object z0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun k(spacingId: Int, composer: Composer, verticalAlignment: Alignment.Vertical, rowComposer: Composer, changed: Int): MeasurePolicy =
        F.a0_2.a(Arrangement.spacedBy(l6.i_2.B(composer, spacingId).dp), verticalAlignment, rowComposer, changed)
}
