package offercart

import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The listings in the multi-item offer cart; search shares this flow while items are added to an
 * offer. The app graph's one cart is app.offercart.MultiItemOfferCartSource.
 */
open class OfferCartSource {
    val offers: MutableStateFlow<List<InventorySearchResult>> = MutableStateFlow(ArrayList())
}
