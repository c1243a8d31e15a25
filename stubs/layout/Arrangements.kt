// Stands for androidx.compose.foundation.layout.Arrangement under a shortened package (top: Arrangement.Top).
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top
}
