/*
 * Holds one composable lambda, built once with the object, that draws the close icon with its
 * localized description.
 */
package app.savedsearch.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvatia.checkoutmycollectibles.R

/** The composable lambdas SearchStatusContent shares: its header's close button's icon. */
object SearchStatusSingletons {
    @JvmField
    val closeButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, stringResource(R.string.saved_search_close)) }
}
