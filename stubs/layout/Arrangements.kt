// Stands for androidx.compose.foundation.layout.Arrangement under a shortened package (top: Arrangement.Top, start: Arrangement.Start).
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start
}
