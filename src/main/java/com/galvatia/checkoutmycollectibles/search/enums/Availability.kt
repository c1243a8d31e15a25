/*
 * Three fixed availability options, each pairing a display label, a query path value and a
 * saved-search value.
 */
package com.galvatia.checkoutmycollectibles.search.enums

enum class Availability(
    override val label: String,
    override val path: String,
    override val saveSearchValue: String
) : StaticFilter {
    Include("All Items", "1", "Include"),
    Ignore("Available", "0", "Ignore"),
    OnlySoldOut("Sold Out", "2", "OnlySoldOut");
}
