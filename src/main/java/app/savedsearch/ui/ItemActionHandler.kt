/*
 * Routes a selection to navigation callbacks. A saved search becomes an encoded SearchDestination
 * sent through primaryAction, and a null search opens SearchHomeDestination. A watched item sends
 * ItemSelected to primaryAction and then an ItemDetailDestination to secondaryAction, so the two
 * callbacks swap roles between the branches.
 */
package app.savedsearch.ui

import app.action.ItemSelected
import app.navigation.routes.ItemDetailDestination
import app.navigation.routes.SearchDestination
import app.navigation.SearchHomeDestination
import app.savedsearches.model.SavedSearchItem
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchedItem

/** Type 0 opens a saved search; any other type opens a watched item. */
class ItemActionHandler(
    private val primaryAction: (Any?) -> Unit,
    private val secondaryAction: (Any?) -> Unit,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val search = value as SavedSearch?
                if (search != null) {
                    val newResultCount = search.newResultCount
                    // For example, a newResultCount of 3 first passes a SavedSearchItem to
                    // secondaryAction and then sorts by Recent with the saved search id attached.
                    // A count that is null or 0 encodes the stored parameters unchanged.
                    val query = if (newResultCount != null && newResultCount.toInt() > 0) {
                        secondaryAction(SavedSearchItem(search))
                        // If encoding the modified copy returns null, the original parameters are
                        // encoded instead.
                        search.searchParameters.copy(sort = SearchSort.Recent, savedSearchId = search.id).encode()
                            ?: search.searchParameters.encode()
                    } else {
                        search.searchParameters.encode()
                    }
                    primaryAction(SearchDestination(query))
                } else {
                    primaryAction(SearchHomeDestination)
                }
            }
            else -> {
                // Non-null cast: a null value throws here, and an item with a null itemId does
                // nothing.
                val item = value as WatchedItem
                if (item.itemId != null) {
                    primaryAction(ItemSelected)
                    secondaryAction(ItemDetailDestination(itemId = item.itemId))
                }
            }
        }
    }
}
