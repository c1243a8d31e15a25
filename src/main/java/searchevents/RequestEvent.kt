package searchevents

import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult

/**
 * A search result was tapped.
 */
data class RequestEvent(val result: InventorySearchResult) : SearchEvent
