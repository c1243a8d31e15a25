// Stands for androidx.compose.ui.layout.OnRemeasuredModifierKt under its short name (d: Modifier.onSizeChanged; the
// project's callback takes the size boxed, as a Function1).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier =
        modifier.onSizeChanged(onSizeChanged as (IntSize) -> Unit)
}
