/*
 * Three fixed listing-format options, each pairing a display label, a query path value and a
 * saved-search value.
 */
package com.galvatia.checkoutmycollectibles.search.enums

enum class ListingFormat(
    override val label: String,
    override val path: String,
    override val saveSearchValue: String
) : StaticFilter {
    All("All Items", "0", "All"),
    BuyNow("Buy Now", "1", "BuyNow"),
    Auction("Auctions", "2", "Auction");
}
