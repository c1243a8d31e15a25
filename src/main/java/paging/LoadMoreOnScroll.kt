package paging

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

/** LoadMoreEffect under the name the offer detail's item list calls. */
@Composable
fun LoadMoreOnScroll(listState: LazyListState, threshold: Int, onLoadMore: () -> Unit) =
    LoadMoreEffect(listState, threshold, onLoadMore)
