package C5

import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryItem
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryItem

/**
 * A row's click under its short name: it sends the row's event to onEvent. Kind 16 a purchase's item id
 * (PurchaseHistoryItemRow), 17 a sale's item id (SalesHistoryItemRow), 10 the type-ahead suggestion itself
 * (AutoCompleteItem).
 */
class ItemEventAction(private val onEvent: Function1<*, *>, private val kind: Int, private val item: Any?) : wa.a<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val send = onEvent as (Any?) -> Any?
        return when (kind) {
            16 -> send((item as PurchaseHistoryItem).itemId)
            17 -> send((item as SalesHistoryItem).itemId)
            else -> send(item)
        }
    }
}
