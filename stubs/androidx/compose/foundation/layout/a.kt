// Stands for androidx.compose.foundation.layout.PaddingKt under its short name (a: PaddingValues(horizontal, vertical)
// with its defaults mask, bit 1 horizontal and bit 2 vertical; j: Modifier.padding(all)).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a {
    @JvmStatic
    fun a(horizontal: Float, vertical: Float, default: Int): PaddingValues =
        PaddingValues(if (default and 1 != 0) 0.dp else horizontal.dp, if (default and 2 != 0) 0.dp else vertical.dp)

    @JvmStatic
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
