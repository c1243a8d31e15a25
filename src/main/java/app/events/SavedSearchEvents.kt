package app.events

import com.galvatia.checkoutmycollectibles.search.enums.SavedSearchSort

/** The saved searches' sort picked in the search screen's drawer (app.compose.DrawerSortHandler). */
class SavedSearchSortChanged(val sort: SavedSearchSort)

/** A request that app.compose.DrawerSortHandler's second kind takes. */
interface RequestEvent

/**
 * Requests that app.compose.DrawerSortHandler's second kind tells apart: opening the saved searches; and the one
 * ProductDetailListContent2's mode 1 tells apart: opening the saved searches' sort.
 */
object BasicEvent {
    @JvmField
    val openSavedSearches = object : RequestEvent {}

    @JvmField
    val sortSavedSearches = object : RequestEvent {}
}
