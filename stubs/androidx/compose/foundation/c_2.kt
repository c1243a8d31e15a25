// Stands for androidx.compose.foundation.FocusableKt under its short name (b: Modifier.focusable() with its
// defaults), as the offer detail's header calls it.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic
    fun b(modifier: Modifier): Modifier = modifier.focusable()
}
