package app.productdetail.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.workflow.AuctionServiceSelect
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.style.GradeRow
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import pricing.formatPrice

/**
 * A lazy row's item content by index (kind 1, ProductDetailListContent's mode 3: GradeList's cells): the grade at the
 * index as a GradeRow (its name, count for sale and lowest price), outlined when its id is the selected one; a tap
 * hands the grade to the callback. Kind 0 (its mode 0, the auction list): the service at the index, its name and fee,
 * outlined when it is the chosen one (selected holds the index); a tap chooses it and sends it (AuctionServiceSelect).
 */
class IndexedRowContent(
    private val list: List<*>,
    private val selected: Any?,
    private val callback: (Any?) -> Any?,
    private val kind: Int,
) : Function4<Any?, Int, Any?, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: Any?, changed: Int) {
        if (kind == 0) return serviceRow(index, composer as Composer)
        val grade = list[index] as ListingDetail.ProductGrade
        val content: @Composable () -> Unit = {
            GradeRow(
                grade = grade.grade?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.ungraded),
                qty = grade.quantityForSale.toString(),
                price = formatPrice(grade.minPrice, true),
                emphasized = grade.gradeId == selected,
                onClick = { callback(grade) },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer as Composer), 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun serviceRow(index: Int, composer: Composer) {
        val service = list[index] as AuctionService
        val chosen = selected as MutableState<Any?>
        val content: @Composable () -> Unit = {
            val fee = service.totalFee?.takeIf { it > 0.0 }?.let { formatPrice(it, true) } ?: stringResource(R.string.auction_fee_free)
            OutlinedCard(
                { chosen.value = index; callback(AuctionServiceSelect(service)) },
                Modifier.fillMaxWidth(),
                border = BorderStroke(if (chosen.value == index) 2.dp else 1.dp, MaterialTheme.colorScheme.outline),
            ) {
                Column(Modifier.padding(12.dp)) {
                    Text(service.offeringName, style = MaterialTheme.typography.titleSmall)
                    Text(fee, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
