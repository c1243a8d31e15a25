package app.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.galvatia.checkoutmycollectibles.R
import kotlinx.coroutines.launch

/** The search screen's list controls, as its compiled body (app.compose.SearchScreenContent) calls them. */
object ScrollComposables {
    /**
     * Once the list is scrolled past its first item: a button that scrolls it back to item index (bit 1 of defaults:
     * 0) and calls onClick.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ScrollToTopButton(listState: LazyListState, index: Int, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) {
        val target = if (defaults and 2 != 0) 0 else index
        val body: @Composable () -> Unit = {
            if (listState.firstVisibleItemIndex > 0) {
                val scope = rememberCoroutineScope()
                SmallFloatingActionButton({
                    scope.launch { listState.animateScrollToItem(target) }
                    onClick()
                }) { Icon(Icons.Filled.KeyboardArrowUp, stringResource(R.string.search_scroll_to_top)) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
