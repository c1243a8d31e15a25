/*
 * Turns a chosen autocomplete entry into a SearchRequested event passed to onSelected. The entry
 * is looked up by index, so an index outside the list throws. Recent searches are copied field by
 * field into new SearchParameters. Saved searches reuse their stored parameters. Type-ahead
 * suggestions become a search on their label alone. Any other entry type produces no callback.
 */
package app.compose

import app.events.SearchRequested

import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.search.model.AutoCompleteEntity
import com.galvatia.checkoutmycollectibles.search.model.RecentSearchAutoComplete
import com.galvatia.checkoutmycollectibles.search.model.SavedSearchAutoComplete
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import com.galvatia.checkoutmycollectibles.search.model.TypeAheadSearchAutoComplete

class AutoCompleteSelectAction (
    private val index: Int,
    private val entities: ArrayList<AutoCompleteEntity>,
    private val onSelected: (SearchRequested) -> Unit
) : () -> Unit {

    override fun invoke() {

        val s = this.entities[this.index]

        if (s is RecentSearchAutoComplete) {

            this.onSelected(SearchRequested(
                (s as RecentSearchAutoComplete).search.let { SearchParameters(
                    searchTerm = it.searchTerm,
                    filters = it.filters,
                    searchName = it.searchName,
                    sortOrder = it.sortOrder,
                    minPrice = it.minPrice,
                    maxPrice = it.maxPrice,
                    minPrintRun = it.minPrintRun,
                    maxPrintRun = it.maxPrintRun
                ) }
            ))
        }
        else if (s is SavedSearchAutoComplete) {

            this.onSelected(SearchRequested(
                (s as SavedSearchAutoComplete).search.let {

                    // saved searches with new results open sorted by most recent
                    if ((it.newResultCount?.toInt() ?: 0) > 0) {
                        // For example, newResultCount 3 gives Recent sort and this search's id,
                        // while 0 or null returns the stored parameters unchanged.
                        it.searchParameters.copy(
                            sortOrder = SearchSort.Recent, searchId = it.id
                        )
                    }
                    else { it.searchParameters }
                })
            )
        }
        else if (s is TypeAheadSearchAutoComplete) {

            this.onSelected(SearchRequested(
                SearchParameters(
                    searchTerm = (s as TypeAheadSearchAutoComplete).label
                )
            ))
        }
    }
}
