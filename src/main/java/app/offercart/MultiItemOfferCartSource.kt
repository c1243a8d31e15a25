package app.offercart

import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The listings of a multi-item offer that is being put together; refresh starts an empty cart
 * once the offer is sent.
 */
class MultiItemOfferCartSource {
    val cart: MutableStateFlow<ArrayList<InventorySearchResult>> = MutableStateFlow(arrayListOf())

    fun refresh() {
        cart.value = arrayListOf()
    }
}
