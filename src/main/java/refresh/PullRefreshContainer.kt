package refresh

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Pull to refresh around content (PullToRefreshContainer).
 */
@Composable
fun PullRefreshContainer(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) =
    PullToRefreshContainer(isRefreshing, onRefresh, modifier, content)
