// Stands for a class the build merged: androidx.compose.material.icons.filled.SearchKt (n: Icons.Filled.Search) and
// androidx.navigation.NamedNavArgumentKt (q: navArgument(name, builder)).
package ya

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument

object a {
    @JvmStatic
    fun n(): x0.e_2 = x0.e_2(Icons.Filled.Search)

    @JvmStatic
    fun q(name: String, builder: (NavArgumentBuilder) -> Unit): d2.e_2 = d2.e_2(navArgument(name, builder))
}
