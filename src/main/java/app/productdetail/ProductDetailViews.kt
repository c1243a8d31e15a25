package app.productdetail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.action.ScreenEvent
import app.auction.ProductDetailState
import app.productdetail.ui2.RecentSalesSection

/**
 * The sections of the product detail screen.
 */
object ProductDetailViews {
    /** The recent sales section (ProductDetailComposables' RecentSalesSection), run on the compiled caller's composer. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun detailSection(
        state: ProductDetailState,
        listState: LazyListState,
        onAction: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = { RecentSalesSection(state, listState, onAction as (ScreenEvent) -> Unit) }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
