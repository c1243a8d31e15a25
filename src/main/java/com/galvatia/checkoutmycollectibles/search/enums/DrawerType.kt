/*
 * Two constants that tell the saved-search sort drawer apart from the saved-search drawer.
 */
package com.galvatia.checkoutmycollectibles.search.enums

enum class DrawerType {
    SAVED_SEARCH_SORT,
    SAVED_SEARCH_DRAWER
}
