package purchases

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.braintreepayments.api.SalesHistoryRows
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryItem

/** The purchase history rows, run on the composer of the compiled list code that calls them. */
object PurchaseHistoryRows {
    /**
     * One purchase: its image slot (a click calls [onImageClick]) beside its set, listing and
     * description, price and purchase date; a click on the row calls [onItemClick].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun purchaseHistoryRow(item: PurchaseHistoryItem, onImageClick: Function0<*>, onItemClick: Function0<*>, onOther: Function1<*, *>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { PurchaseHistoryRow(item, onImageClick as () -> Unit, onItemClick as () -> Unit) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    fun PurchaseHistoryRow(item: PurchaseHistoryItem, onImageClick: () -> Unit, onItemClick: () -> Unit) =
        SalesHistoryRows.HistoryRow(
            item.setName, "#${item.listingNumber} - ${item.description}", item.acquisitionPrice?.let { SalesHistoryRows.price(it) },
            item.acquisitionDate, onImageClick, onItemClick,
        )
}
