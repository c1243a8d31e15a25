package app.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Containers of the search screen's body (app.compose.SearchScreenContent), as its compiled code calls them. */
object CardComposables {
    /** The content under a pull to refresh: pulling calls onRefresh; the indicator shows while isRefreshing. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun RefreshableContent(
        isRefreshing: Boolean,
        onRefresh: () -> Any?,
        modifier: Modifier,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Ca.J_2.l(isRefreshing, { onRefresh() }, modifier) { content.invoke(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
