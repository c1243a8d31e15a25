// Stands for a helper the build merged under the short name androidx.fragment.app.z0_2 (k: a row's measure policy with
// its children spaced by a dimen, Arrangement.spacedBy(dimensionResource(id)) handed to RowKt.rowMeasurePolicy).
package androidx.fragment.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

object z0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun k(spacingDimen: Int, composer: Composer, verticalAlignment: Alignment.Vertical, sameComposer: Composer, changed: Int): MeasurePolicy =
        F.a0_2.a(Arrangement.spacedBy(l6.i_2.B(composer, spacingDimen).dp), verticalAlignment, composer, changed)
}
