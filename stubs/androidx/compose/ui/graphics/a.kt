// Stands for GraphicsLayerModifierKt.graphicsLayer (with its default mask) under the short name the project calls:
// b takes the modifier, scale x and y, alpha, translation x and y, shadow elevation, the shape and clip; a set bit of
// the mask leaves that parameter at its default (bits 0-5 the floats, 0x800 the shape, 0x1000 clip).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    fun b(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        shadowElevation: Float,
        shape: Shape?,
        clip: Boolean,
        mask: Int,
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha,
        translationX = if (mask and 8 != 0) 0f else translationX,
        translationY = if (mask and 16 != 0) 0f else translationY,
        shadowElevation = if (mask and 32 != 0) 0f else shadowElevation,
        shape = if (mask and 0x800 != 0 || shape == null) RectangleShape else shape,
        clip = if (mask and 0x1000 != 0) false else clip,
    )
}
