/*
 * Provides a search-result callback that ignores every result, for callers requiring a handler.
 */
package app.ui.composables

import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult

internal object NoOpSearchResultHandler : Function1<InventorySearchResult, Unit> {
    override fun invoke(searchResult: InventorySearchResult) {}
}
