package app.filters

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.savedsearches.SearchState
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement

/** The search screen's floating buttons, as its compiled body (app.compose.SearchScreenContent) calls them. */
object FabInfoBox {
    /**
     * The filter button: a tap sends SearchRefinement.FILTER (the drawer opens on the filters). Extended, it shows its
     * label and the number of filters in use; else an icon that the label describes.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun FilterFab(
        state: SearchState,
        onEvent: (Any) -> Unit,
        modifier: Modifier,
        extended: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val label = stringResource(R.string.filter)
            val filters = state.searchParameters.filters.size
            if (extended) {
                ExtendedFloatingActionButton({ onEvent(SearchRefinement.FILTER) }, modifier) {
                    Icon(Icons.Filled.Menu, null)
                    Text(label + if (filters > 0) " ($filters)" else "")
                }
            } else {
                FloatingActionButton({ onEvent(SearchRefinement.FILTER) }, modifier) { Icon(Icons.Filled.Menu, label) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
