// Stands for a material-icons getter under its short name (p: Icons.Filled.Star), the parallel row's mark
// (app/follow/ParallelRowItem.kt), held as x0.e_2.
package f3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import x0.e_2

object a {
    @JvmStatic
    fun p(): e_2 = e_2(Icons.Filled.Star)
}
