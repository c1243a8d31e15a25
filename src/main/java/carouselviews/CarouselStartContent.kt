/*
 * Renders one chip of the inventory list as a lazy list item, choosing the sort chip or the price
 * chip by the end flag.
 */
package carouselviews

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.search.ui.FilterItem
import app.search.ui.SortItem
import carousel.CarouselState

/**
 * The inventory list's sort chip (SortItem), or with [end] its price-setting chip (FilterItem), as
 * a lazy list item: (item scope, composer, changed).
 */
open class CarouselStartContent(
    @JvmField val state: CarouselState,
    @JvmField val selection: Y.X_2,
    @JvmField val scope: Tb.e_2,
    @JvmField val sheetState: S.Y0_2,
    private val end: Boolean = false,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        // Any item scope other than a LazyItemScope fails here with a ClassCastException.
        val item = itemScope as LazyItemScope
        val body: @Composable () -> Unit = {
            if (end) {
                with(FilterItem(state, selection, scope, sheetState)) { item.renderItem() }
            } else {
                with(SortItem(state, selection, scope, sheetState)) { item.renderItem() }
            }
        }
        // The composable body is called through its compiled (Composer, Int) form; the caller's
        // changed value is not passed on, and 0 is passed instead.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer as Composer), 0)
        return Unit
    }
}
