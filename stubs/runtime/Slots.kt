// Stands for androidx.compose.runtime.Composer.Companion under a shortened package (EMPTY: Empty, a slot with nothing remembered).
package runtime

import androidx.compose.runtime.Composer

object Slots {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
