package app.offerlist

import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult

/**
 * What the offer list shows over its items: the ones just added to the offer, listed in the
 * added-to-offer dialog while the list is not empty.
 */
data class OfferListState(
    val addedToOfferDialogList: List<InventorySearchResult> = emptyList(),
)
