package offercart

import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The listings in the multi-item offer cart; search shares this flow while items are added to an
 * offer.
 */
class OfferCartSource {
    val offers: MutableStateFlow<List<InventorySearchResult>> = MutableStateFlow(ArrayList())
}
