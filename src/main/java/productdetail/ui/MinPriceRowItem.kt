package productdetail.ui

import androidx.compose.runtime.Composable
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import price.PriceText

/**
 * Renders the minimum price for an owner.
 */
@Composable
fun MinPriceRowItem(ownerStat: ListingDetail.OwnerStat) {
    // This is the second cell of each owner row in the stats grid.
    PriceText(price = ownerStat.minPrice)
}
