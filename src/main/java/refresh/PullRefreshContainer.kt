package refresh

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Pull to refresh (PullToRefreshContainer) around content laid out as a column: the watch list's
 * count and filter rows, then its list.
 */
@Composable
fun PullRefreshContainer(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) =
    PullToRefreshContainer(isRefreshing, onRefresh, modifier) { Column { content() } }
