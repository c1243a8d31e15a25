package counter

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvatia.checkoutmycollectibles.R

/**
 * How many of the list's items are shown: loaded of total.
 */
@Composable
fun ItemCountHeader(modifier: Modifier, total: Int, loaded: Int) {
    Text(stringResource(R.string.watch_list_count, loaded, total), modifier)
}
