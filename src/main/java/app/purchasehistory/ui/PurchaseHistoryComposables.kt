@file:JvmName("PurchaseHistoryComposables")

package app.purchasehistory.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.items.ScreenHandler
import app.history.HistoryList
import app.purchasehistory.PurchaseHistoryState
import purchaseevents.LoadMorePurchases

/**
 * The purchase history's list under ScreenContentLambda's title (its last case): the purchase rows (ScreenHandler's
 * last case) under pull to refresh, which calls [onRetry]; the next page goes to [onAction] as LoadMorePurchases once
 * the last row shows. A row's image hands its image to [onNavigate], the row its item id to [onRefresh].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun PurchaseHistoryContent(
    state: PurchaseHistoryState,
    onAction: Function1<*, *>,
    onNavigate: Function2<*, *, *>,
    onRefresh: Function1<*, *>,
    onRetry: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        HistoryList(
            state.isLoadingMore, { onRetry() }, { (onAction as (Any?) -> Any?)(LoadMorePurchases) },
            ScreenHandler(state, onNavigate, onRefresh, { _: Any? -> }, 8),
        )
    }
    (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
}
