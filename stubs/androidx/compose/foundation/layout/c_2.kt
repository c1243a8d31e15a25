// Stands for androidx.compose.foundation.layout.SizeKt under its short name (b: fillMaxHeight(fraction), c: Modifier.fillMaxSize(),
// d: fillMaxWidth(fraction), g: heightIn(min, max), NaN unspecified, f: height(dp), l: size(dp), p: width(dp), q: widthIn(min, with its defaults mask),
// r: widthIn(min, max)).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun q(modifier: Modifier, minWidth: Float, defaults: Int): Modifier = modifier.widthIn(min = minWidth.dp)

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Int): Modifier = modifier.heightIn(min.dp, max.dp)

    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun p(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** widthIn(min, max) in dp; a set bit i of defaults keeps the i-th bound unspecified. */
    @JvmStatic
    fun r(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.widthIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)

    /** fillMaxWidth(fraction), as d, for callers that name it SizeKt. */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = d(modifier, fraction)
}
