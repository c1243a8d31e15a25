/*
 * Supplies a lazy-list item slot that draws a PromotionItem with vertical padding of the space_2x
 * dimension above and below it and no horizontal padding, so it sits apart from neighbouring items
 * without being inset from the list's sides.
 */
package app.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.R

internal val ItemSpacer: @Composable LazyItemScope.() -> Unit = {
    PromotionItem(
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = dimensionResource(R.dimen.space_2x)
        )
    )
}
