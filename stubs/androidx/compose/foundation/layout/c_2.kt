// Stands for androidx.compose.foundation.layout.SizeKt under its short name (c: Modifier.fillMaxSize(),
// d: fillMaxWidth(fraction), f: height(dp), l: size(dp), p: width(dp), q: widthIn(min, with its defaults mask)).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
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
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun p(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** fillMaxWidth(fraction), as d, for callers that name it SizeKt. */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = d(modifier, fraction)
}
