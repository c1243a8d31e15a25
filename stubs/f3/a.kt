// Stands for a material-icons getter under its short name (p: Icons.Filled.Star), the parallel row's mark
// (app/follow/ParallelRowItem.kt).
package f3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object a {
    @JvmStatic
    fun p(): ImageVector = Icons.Filled.Star
}
