/*
 * Builds one seller cell of the owner stats grid as a labeled checkbox. The box is ticked when the
 * row's owner matches the current user, and a click reports the owner, minimum price and quantity
 * for sale to the filter callback.
 */
package productdetail.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.checkout.ui.ComposeSupport.Companion.LabeledCheckbox
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail

/**
 * Renders the owner name and supports filtering by owner.
 */
@Composable
fun OwnerRowItem(
    ownerStat: ListingDetail.OwnerStat,
    currentUser: String?,
    onOfferFilterClick: (String?, Double, Int) -> Unit
) {
    val paddedModifier = Modifier.padding(start = dimensionResource(id = R.dimen.padding_normal))
    // A null or blank owner falls back to a string resource as the label, so the row never shows
    // an empty name.
    val seller = ownerStat.owner.takeUnless { it.isNullOrBlank() } ?: stringResource(id = 2131689529)
    // Null and empty are treated as equal on both sides. For example, owner null with currentUser
    // "" gives "" == "", so the box is checked.
    val checked = (ownerStat.owner ?: "") == (currentUser ?: "")

    // Only rows with a real owner name get the start padding; blank-owner rows keep a bare
    // Modifier.
    LabeledCheckbox(
        label = seller,
        isChecked = checked,
        onClick = wa.a { onOfferFilterClick(ownerStat.owner, ownerStat.minPrice, ownerStat.quantityForSale) },
        modifier = if (ownerStat.owner.isNullOrBlank()) Modifier
        else paddedModifier,
        composer = Y.q_2.wrap(currentComposer), changed = 0, defaults = 0
    )

}
