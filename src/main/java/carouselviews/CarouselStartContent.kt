package carouselviews

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.search.ui.SortItem
import carousel.CarouselState

/**
 * The inventory list's sort chip (SortItem) as a lazy list item: (item scope, composer, changed).
 */
class CarouselStartContent(
    @JvmField val state: CarouselState,
    @JvmField val selection: Y.X_2,
    @JvmField val scope: Tb.e_2,
    @JvmField val sheetState: S.Y0_2,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            with(SortItem(state, selection, scope, sheetState)) { (itemScope as LazyItemScope).renderItem() }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer as Composer), 0)
        return Unit
    }
}
