package productdetail.ui

import androidx.compose.runtime.Composable
import app.ui.support.IndexLabel
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail

/**
 * Renders the quantity of items for sale when more than one is for sale.
 */
@Composable
fun QuantityRowItem(ownerStat: ListingDetail.OwnerStat) {
    // A quantity of one or less emits nothing, so the third grid cell stays empty.
    if (ownerStat.quantityForSale > 1) {
        IndexLabel(index = ownerStat.quantityForSale)
    }
}
