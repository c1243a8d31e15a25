package pagination

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import paging.LoadMoreEffect

/**
 * Asks for the next page once the list is scrolled to within threshold items of its end (the
 * offers list's LoadMoreEffect).
 */
@Composable
fun LoadMoreHandler(listState: LazyListState, threshold: Int, onLoadMore: () -> Unit) =
    LoadMoreEffect(listState, threshold, onLoadMore)
