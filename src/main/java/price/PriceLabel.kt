package price

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvatia.checkoutmycollectibles.R
import pricing.formatPrice

/**
 * A price, in the error colour while on sale, marked when the item is not for sale.
 */
@Composable
fun PriceLabel(price: Double, isOnSale: Boolean, isNotForSale: Boolean) {
    val text = formatPrice(price, true)
    Text(
        if (isNotForSale) text + " " + stringResource(R.string.watch_list_not_for_sale) else text,
        color = if (isOnSale) MaterialTheme.colors.error else MaterialTheme.colors.onSurface,
    )
}
