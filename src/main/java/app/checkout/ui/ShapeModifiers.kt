package app.checkout.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/**
 * The shape step ItemContentLambda's kind 13 calls (as ComposeSupport.applyShape): the content is
 * clipped to the shape.
 */
object ShapeModifiers {
    @JvmStatic
    fun applyShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
