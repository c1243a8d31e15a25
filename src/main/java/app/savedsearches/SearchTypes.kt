package app.savedsearches

import app.adapter.DelegatingAdapter
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet
import com.galvatia.checkoutmycollectibles.search.model.AutoCompleteEntity
import com.galvatia.checkoutmycollectibles.search.model.FilterCategory
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters

/** One listing in the search results. */
typealias SearchResult = InventorySearchResult

/** A recent search offered as a suggestion. */
typealias RecentSearch = AutoCompleteEntity

/** A type-ahead suggestion. */
typealias SearchSuggestion = AutoCompleteEntity

typealias SavedSearchId = Int

/** No term, sub-search or filters (SearchParameters.isDefault()). */
val SearchParameters.isDefault: Boolean get() = isDefault()

/** The search key of the facet above this category's, or null at the top. */
val FilterCategory.parentKey: String?
    get() = SearchFacet.entries.firstOrNull { it.searchKey == searchKey }?.parent?.searchKey

/** The recent-search source that the settings adapter holds. */
val DelegatingAdapter.recentStore: Any? get() = delegate

/**
 * What the search screen asks of its saved-search sheet.
 */
sealed class UiAction {
    open class SaveSearch(val newsletterEnabled: Boolean) : UiAction()
}
