// Stands for the material-icons call the offer destinations make (x): which icon the build held is not in the tree,
// so this is androidx.compose.material.icons.filled.EmailKt (Icons.Filled.Email), from material-icons-core. A is the
// TextUnit of that many sp (androidx.compose.ui.unit.TextUnitKt.getSp), packed as compiled callers pass it on.
package u6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email

object e_2 {
    @JvmStatic
    fun x(): x0.e_2 = x0.e_2(Icons.Filled.Email)

    /** TextUnit packs its type (1: sp) in bits 32-39 over the float bits of its value. */
    @JvmStatic
    fun A(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
