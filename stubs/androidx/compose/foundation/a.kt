// Stands for androidx.compose.foundation.BackgroundKt and ClickableKt under their short name (a: Modifier.background(color,
// shape), the colour as the packed long of Color; e: Modifier.clickable(enabled, onClickLabel, role, onClick) with its
// defaults mask).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object a {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    @JvmName("e")
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(
            if (defaults and 1 != 0) true else enabled,
            if (defaults and 2 != 0) null else onClickLabel,
            if (defaults and 4 != 0) null else role,
        ) { onClick() }
}
