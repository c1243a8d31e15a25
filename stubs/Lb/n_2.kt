// Stands for androidx.compose.foundation.ClickableKt's Modifier.clickable(onClick) under the short name Lb.n_2 (t).
package Lb

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object n_2 {
    @JvmStatic
    fun t(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick() }
}
