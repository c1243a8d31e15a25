// Stands for androidx.compose.material.icons.filled.SearchKt (n: Icons.Filled.Search).
package ya

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search

object a {
    @JvmStatic
    fun n(): x0.e_2 = x0.e_2(Icons.Filled.Search)
}
