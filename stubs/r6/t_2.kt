// Stands for the short class r6.t_2, into which the build merged androidx.compose.foundation.lazy.LazyDslKt
// (b: LazyColumn, called with its composer and default mask) and a progress indicator (e: material's
// CircularProgressIndicator in a colour, also with its composer and default mask). The project's content casts the scope it is given to G.i_2, so the
// content handed to Compose wraps the real scope first.
package r6

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object t_2 {
    /** LazyColumn; bit i of defaults set leaves parameter i at the library's default. */
    @JvmStatic
    fun b(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            val reverse = given(3) && reverseLayout
            LazyColumn(
                modifier = if (given(0)) modifier!! else Modifier,
                state = if (given(1)) state!! else rememberLazyListState(),
                contentPadding = if (given(2)) contentPadding!! else PaddingValues(0.dp),
                reverseLayout = reverse,
                verticalArrangement = if (given(4)) verticalArrangement!! else if (reverse) Arrangement.Bottom else Arrangement.Top,
                horizontalAlignment = if (given(5)) horizontalAlignment!! else Alignment.Start,
                flingBehavior = if (given(6)) flingBehavior!! else ScrollableDefaults.flingBehavior(),
                userScrollEnabled = if (given(7)) userScrollEnabled else true,
                content = Scoped(content),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    @Composable
    fun e(modifier: Modifier, color: Color) {
        CircularProgressIndicator(modifier = modifier, color = color)
    }

    /** e as compiled callers call it: the colour packed, bit 0 of defaults leaves the modifier out. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { e(if (defaults and 1 != 0) Modifier else modifier!!, Color(color.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    /** The project's content over a wrapped scope; equal when the contents are. */
    private class Scoped(private val content: Function1<*, *>) : (LazyListScope) -> Unit {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: LazyListScope) {
            (content as (Any?) -> Any?).invoke(if (scope is G.i_2) scope else G.i_2(scope))
        }

        override fun equals(other: Any?): Boolean = other is Scoped && other.content == content

        override fun hashCode(): Int = content.hashCode()
    }
}
