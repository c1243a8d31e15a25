// Stands for the material-icons call the offer destinations make (x): which icon the build held is not in the tree,
// so this is androidx.compose.material.icons.filled.EmailKt (Icons.Filled.Email), from material-icons-core.
package u6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email

object e_2 {
    @JvmStatic
    fun x(): x0.e_2 = x0.e_2(Icons.Filled.Email)
}
