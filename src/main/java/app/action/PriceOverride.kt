package app.action

import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService

/**
 * The amount the store credit is checked against instead of the selected item's price; with an auction service,
 * a sufficient credit makes that service available (AvailableCreditHandler).
 */
class PriceOverride(val price: Double?, val service: AuctionService? = null)

/** Load the watch list again, every owner's items or (ownerOnly) the user's own. */
class WatchListAction(val ownerOnly: Boolean)
