/*
 * Follows the pager through snapshotFlow using StateReader and hands each emitted value to
 * onSelect via CallbackCollector. It does this only if the current page lies within state.items
 * when the coroutine starts. That bound is checked once, not on each emission.
 */
package app.productdetail.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.auction.ProductDetailState
import app.common.StateReader
import kotlinx.coroutines.CoroutineScope

class TabScrollCoroutine(
    private val scrollState: PagerState,
    private val state: ProductDetailState,
    private val onSelect: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (scrollState.currentPage < state.items.size) {
            snapshotFlow(StateReader(1, scrollState)).collect(CallbackCollector(0, onSelect))
        }
    }
}
