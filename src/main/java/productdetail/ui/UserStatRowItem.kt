/*
 * Builds a single label of the form "price (quantity)" and shows it in a checkbox that is always
 * ticked and whose click does nothing visible here.
 */
package productdetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.checkout.ui.ComposeSupport.Companion.LabeledCheckbox
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import java.text.NumberFormat
import java.util.Currency

/**
 * Renders user-specific stats: the price (or not for sale) and quantity.
 */
@Composable
fun UserStatRowItem(userStat: ListingDetail.UserStat) {
    // For sale: the price is formatted with exactly two decimals in the default locale and
    // prefixed with a dollar sign. For example, price 7.5 gives "$7.50".
    val priceText = if (userStat.forSale) {
        val price = userStat.price
        val formattedPrice = NumberFormat.getInstance().apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }.let { fmt ->
            fmt.currency = Currency.getInstance("USD")
            fmt.format(price)
        }
        "\$$formattedPrice"
    } else {
        // Items not for sale show the not_for_sale string in place of a price.
        stringResource(id = R.string.not_for_sale)
    }
    // The quantity is always appended. For example, price 7.5 with quantity 3 gives "$7.50 (3)".
    val text = "$priceText (${userStat.quantity})"
    // The row is always checked and has no modifier.
    LabeledCheckbox(
        label = text,
        isChecked = true,
        onClick = wa.a {},
        modifier = null, composer = Y.q_2.wrap(currentComposer), changed = 0, defaults = 16
    )
}
