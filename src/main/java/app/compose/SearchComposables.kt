/*
 * Defines shared composable lambdas as top-level values, so callers reuse the same instances. They
 * cover a search text button, a refresh icon, a list item showing ItemRow with null, and a sort
 * label lookup.
 */
package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.composables.ItemRow
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort

val TEXT_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text(stringResource(R.string.search),
            modifier = Modifier.padding(horizontal = dimensionResource(2131100139)))
    }
/**
 * The string resource becomes the icon's content description, read by accessibility services.
 */
val REFRESH_BUTTON: @Composable RowScope.() -> Unit =
    {
        Icon(Icons.Filled.Refresh,
            stringResource(R.string.refresh_search),
            tint = MaterialTheme.colorScheme.e(),)
    }

val ITEM_ROW: @Composable LazyItemScope.() -> Unit =
    {
        ItemRow(null)
    }


/**
 * Resolves the sort's labelResource for the current configuration. Being composable, it can only
 * be called during composition.
 */
val SORT_LABEL: @Composable (SearchSort) -> String =
    {
        stringResource(it.labelResource)
    }
