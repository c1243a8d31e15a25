/*
 * The common shape of fixed filter options: a display label, a path, and a saved-search value.
 */
package com.galvatia.checkoutmycollectibles.search.enums

interface StaticFilter {
    val label: String
    val path: String
    val saveSearchValue: String
}
