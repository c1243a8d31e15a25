// Stands for androidx.compose.ui.res.dimensionResource under a project-looking name (dimension(composer, id): the
// dimension in dp, handed on to l6.i_2.B), merged by the build with the project's WatchListButton, whose body is not
// in the tree: drawn plain with material3 as app/productdetail/ui/WatchListButtonComposable.java calls it (Watch or
// Unwatch by onWatchList; a spinner of the given size while this item's watch request runs; null modifier: none).
package app.ui.resources

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auction.WatchItemState
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress

object DimenResources {
    @JvmStatic
    fun dimension(composer: Composer, id: Int): Float = l6.i_2.B(composer, id)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun WatchListButton(
        watchState: WatchItemState,
        itemId: Int,
        onWatchList: Boolean,
        onWatchToggle: Function0<*>,
        modifier: Modifier?,
        size: Float,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val body: @Composable () -> Unit = {
            val running = watchState.watchProgress == RequestProgress.IN_PROGRESS && watchState.itemId == itemId
            OutlinedButton(onClick = { onWatchToggle.invoke() }, modifier = modifier ?: Modifier, enabled = !running) {
                if (running) CircularProgressIndicator(Modifier.size(size.dp))
                Text(stringResource(if (onWatchList) R.string.watch_list_remove else R.string.watch_list_add))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
