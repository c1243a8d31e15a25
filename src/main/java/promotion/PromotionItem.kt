/*
 * Draws one promotion as a full-width card that reports taps. The card shows the title, the seller
 * and an optional item count, then at most one of the minimum bid or the discount.
 */
package promotion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.promotions.model.Promotion
import pricing.formatPrice

/**
 * One promotion of the list.
 */
object PromotionItem {
    /**
     * The promotion's title, seller, item count and discount (or, for an auction, its minimum bid);
     * a tap hands the promotion to [onItemClick].
     */
    @Composable
    fun Content(promotion: Promotion, onItemClick: (Any?) -> Unit) {
        // Padding comes before clickable, so the 16dp side and 6dp vertical margins around the
        // card are outside the tap area.
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable { onItemClick(promotion) }) {
            Column(Modifier.padding(12.dp)) {
                Text(promotion.title, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold)
                Text(stringResource(R.string.promotion_seller, promotion.sellerName), style = MaterialTheme.typography.body2)
                // The count line is left out when totalItems is null. The count is passed both to
                // pick the plural form and as the format argument, so 1 and 3 can be worded
                // differently.
                promotion.totalItems?.let { Text(pluralStringResource(R.plurals.items, it, it), style = MaterialTheme.typography.body2) }
                val bid = promotion.minimumBid
                val discount = promotion.averageDiscountPercentage
                // Only the first matching branch draws. An auction with a minimum bid shows the
                // bid even when it also has a discount, and a null, zero or negative discount
                // shows nothing.
                when {
                    promotion.isAuction && bid != null -> Text(stringResource(R.string.promotion_minimum_bid, formatPrice(bid, true)))
                    // toInt truncates rather than rounds: a discount of 12.9 shows as 12.
                    discount != null && discount > 0 -> Text(stringResource(R.string.promotion_discount, discount.toInt()))
                }
            }
        }
    }
}
