package app.productdetail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.auction.ProductDetailState
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import recentsales.RecentSaleItem

/**
 * The sections of the product detail screen.
 */
object ProductDetailViews {
    /**
     * The recent sales section, as RecentSalesSection (app/productdetail/ui2, which stays out)
     * draws it from the same state, list state and callback: the sales table when there are
     * sales, and a progress indicator while they load, also before the first page. Its request
     * for the next page (a ScreenEvent, not in the tree) is not sent.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun detailSection(
        state: ProductDetailState,
        listState: LazyListState,
        onAction: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val sales = state.productRecentSaleResult?.takeIf { it.items.isNotEmpty() }
            if (sales != null) {
                RecentSaleItem(sales)
            }
            if (state.recentSalesProgress == RequestProgress.IN_PROGRESS) {
                CircularProgressIndicator()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
