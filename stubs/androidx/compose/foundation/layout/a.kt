// Stands for androidx.compose.foundation.layout.PaddingKt under its short name (a: PaddingValues(horizontal, vertical)
// with its defaults mask, bit 1 horizontal and bit 2 vertical; j: Modifier.padding(all); g: Modifier.offset(offset), the project's block taking the Density boxed).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

object a {
    @JvmStatic
    fun a(horizontal: Float, vertical: Float, default: Int): PaddingValues =
        PaddingValues(if (default and 1 != 0) 0.dp else horizontal.dp, if (default and 2 != 0) 0.dp else vertical.dp)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset(offset as Density.() -> IntOffset)

    @JvmStatic
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
