/*
 * Chooses the icon for an offer row from the item's `editStatus`: an expand icon when the row can
 * be opened and a close icon when it can be collapsed. Each icon carries its own accessibility
 * description and tint.
 */
package ixmerix.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailEditEnum
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItem
import theme.addIconTint

@Composable
internal fun OfferEditIcon(offerItem: OfferItem) {
    // Only these two `editStatus` values draw anything; no other branch emits an icon.
    when (offerItem.editStatus) {
        // Uses the `addIconTint` colour, unlike the close icon.
        OfferDetailEditEnum.SHOW_ADD_ICON -> Icon(
            painter = painterResource(id = R.drawable.ic_expand_sm),
            contentDescription = stringResource(id = R.string.accessibility_expand_offer),
            tint = MaterialTheme.colorScheme.addIconTint
        )
        // Uses `onPrimary`, so this icon is meant to sit on a primary-coloured background.
        OfferDetailEditEnum.SHOW_CROSS_ICON -> Icon(
            painter = painterResource(id = R.drawable.ic_close_lg),
            contentDescription = stringResource(id = R.string.accessibility_close_icon),
            tint = MaterialTheme.colorScheme.onPrimary
        )
    }
}
