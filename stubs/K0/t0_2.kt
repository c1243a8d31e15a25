// Stands for androidx.compose.ui.platform.CompositionLocalsKt under its short name (f: LocalDensity), as the parallel
// row (app/follow/ParallelRowItem.kt) reads it.
package K0

import androidx.compose.ui.platform.LocalDensity

object t0_2 {
    @JvmField
    val f = LocalDensity
}
