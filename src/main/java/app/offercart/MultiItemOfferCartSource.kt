package app.offercart

import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import kotlinx.coroutines.flow.MutableStateFlow
import offercart.OfferCartSource

/**
 * The listings of a multi-item offer that is being put together; refresh starts an empty cart
 * once the offer is sent. It is the search's OfferCartSource too: cart is the same flow as offers,
 * typed as the offer screens read it (it only ever holds an ArrayList).
 */
class MultiItemOfferCartSource : OfferCartSource() {
    @Suppress("UNCHECKED_CAST")
    val cart: MutableStateFlow<ArrayList<InventorySearchResult>>
        get() = offers as MutableStateFlow<ArrayList<InventorySearchResult>>

    fun refresh() {
        cart.value = arrayListOf()
    }

    /** Adds a listing once (by its item id). */
    fun add(item: InventorySearchResult) {
        if (cart.value.none { it.itemId == item.itemId }) cart.value = ArrayList(cart.value + item)
    }
}
