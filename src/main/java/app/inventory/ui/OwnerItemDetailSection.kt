package app.inventory.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.model.OwnerItemDetail
import java.time.format.DateTimeFormatter

/**
 * The owner's part of an item: the suggested price range, how many are for sale (by the owner and in all), the
 * purchase price and date, and whether it is off sale; a range or price the detail lacks is left out. Nothing in it
 * is a tag yet, so [onTagSelected] is not called.
 */
@Composable
fun OwnerItemDetailSection(detail: OwnerItemDetail, onTagSelected: (Int) -> Unit) {
    Column {
        detail.minPrice?.let { min -> detail.maxPrice?.let { Text(stringResource(R.string.inventory_suggested_range, min, it)) } }
        Text(stringResource(R.string.inventory_quantities, detail.ownerQuantityForSale ?: 0L, detail.quantityForSale ?: 0L))
        detail.acquisitionDate?.let { date ->
            detail.purchasePrice?.let { Text(stringResource(R.string.inventory_acquired, date.format(DateTimeFormatter.ofPattern("M/d/y")), it)) }
        }
        if (detail.notForSale == true) Text(stringResource(R.string.inventory_not_for_sale))
    }
}
