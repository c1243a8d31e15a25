/*
 * Serves two roles, chosen by kind. Kind 0 adds exactly two GalleryItemContent items to a
 * LazyListScope, with state as their shared click handler and offset as the selected index. Any
 * other kind is a graphics-layer block that fades and shrinks a pager page by its distance from
 * the current scroll position. In that role, offset is the page's own index.
 */
package app.productdetail.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp

class ScaledGraphicsLayer(
    private val state: Any?,
    private val offset: Int,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val scope = scope as LazyListScope
                val renderer = GalleryItemContent(state as () -> Unit, offset)
                scope.items(
                    count = 2,
                    itemContent = composableLambdaInstance(-1361037993, true, renderer),
                )
            }

            else -> {
                val state = state as PagerState
                val graphicsLayer = scope as GraphicsLayerScope
                // If reading the page throws, the block returns without setting any layer
                // property.
                val scroll = try {
                    state.currentPage
                } catch (e: Exception) {
                    return
                }
                val itemOffset = (scroll - offset).toFloat()
                try {
                    // The distance is the current page minus offset, plus the fraction scrolled.
                    // At distance 0, t is 1, giving alpha 1 and scale 1. At 0.5, t is 0.5, giving
                    // alpha 0.8 and scale 0.9. From 1 onward, t is 0, giving alpha 0.6 and scale
                    // 0.8.
                    val v = itemOffset + state.currentPageOffsetFraction
                    val low = kotlin.math.abs(v)
                    val t = 1f - low.coerceIn(0f, 1f)
                    graphicsLayer.alpha = lerp(0.6f, 1f, t)
                    graphicsLayer.scaleX = lerp(0.8f, 1f, t)
                    graphicsLayer.scaleY = lerp(0.8f, 1f, t)
                } catch (e: Exception) {
                }
            }
        }
    }
}
