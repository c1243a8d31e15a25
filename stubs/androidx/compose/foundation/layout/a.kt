// Stands for androidx.compose.foundation.layout.PaddingKt under its short name (a: PaddingValues(horizontal, vertical)
// with its defaults mask, bit 1 horizontal and bit 2 vertical; b: PaddingValues(start, top, end, bottom) likewise; j: Modifier.padding(all); k: padding(horizontal, vertical);
// l: padding(horizontal, vertical) and m: padding(start, top, end, bottom), each with its defaults mask (bit i: the i-th value defaults to 0)),
// and OffsetKt's Modifier.offset(offset) as g (the project's block takes the Density boxed).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

object a {
    @JvmStatic
    fun a(horizontal: Float, vertical: Float, default: Int): PaddingValues =
        PaddingValues(if (default and 1 != 0) 0.dp else horizontal.dp, if (default and 2 != 0) 0.dp else vertical.dp)

    /** PaddingValues(start, top, end, bottom) with its defaults mask (bit i: the i-th value defaults to 0). */
    @JvmStatic
    fun b(start: Float, top: Float, end: Float, bottom: Float, default: Int): PaddingValues =
        PaddingValues(
            if (default and 1 != 0) 0.dp else start.dp,
            if (default and 2 != 0) 0.dp else top.dp,
            if (default and 4 != 0) 0.dp else end.dp,
            if (default and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset(offset as Density.() -> IntOffset)

    @JvmStatic
    fun l(modifier: Modifier?, horizontal: Float, vertical: Float, default: Int): Modifier =
        (modifier ?: Modifier).padding(if (default and 1 != 0) 0.dp else horizontal.dp, if (default and 2 != 0) 0.dp else vertical.dp)

    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        modifier.padding(
            if (default and 1 != 0) 0.dp else start.dp,
            if (default and 2 != 0) 0.dp else top.dp,
            if (default and 4 != 0) 0.dp else end.dp,
            if (default and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun j(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** c, by its use (the box around a watched item's image): SizeKt's Modifier.wrapContentSize(). */
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.wrapContentSize()

    /** padding(horizontal, vertical) with its defaults mask, as l, for callers that name it PaddingKt. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier = l(modifier, horizontal, vertical, default)

    /** padding(all), as j, for callers that name it PaddingKt. */
    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = j(modifier, all)
}
