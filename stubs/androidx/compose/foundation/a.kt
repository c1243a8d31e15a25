// Stands for androidx.compose.foundation.BackgroundKt and ClickableKt under their short name (a: Modifier.background(color,
// shape), the colour as the packed long of Color; e: Modifier.clickable(enabled, onClickLabel, role, onClick) with its
// defaults mask; clickable: with an interaction source and indication, for callers that name it ClickableKt).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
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

    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick) with its defaults mask (bit 2:
     * enabled, bit 3: the label); as ClickableKt in Kotlin callers.
     */
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: Function0<*>,
        defaults: Int,
    ): Modifier = modifier.clickable(
        interactionSource,
        indication,
        if (defaults and 4 != 0) true else enabled,
        if (defaults and 8 != 0) null else onClickLabel,
    ) { onClick() }
}
