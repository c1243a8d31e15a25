/*
 * Serves two roles chosen by kind: kind 0 adds rows built from RowItemContent(value) to a lazy
 * list, and any other kind acts as a predicate on a SavedSearch.
 */
package app.productdetail.ui

import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import composable.ComposableLambda
import lazy.LazyListScope

class SavedSearchFilter(val value: Int, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = arg as LazyListScope
                val rowItemContent = RowItemContent(value)
                LazyListScope.itemsDefault(scope, 3, null, ComposableLambda(rowItemContent, true, -1557049195), 6)
                Unit
            }
            else -> {
                // Matches the saved search whose id equals the stored value
                val search = arg as SavedSearch
                // For example, with value 7 this returns true for a search with id 7 and false for
                // any other id.
                search.id == value
            }
        }
    }
}
