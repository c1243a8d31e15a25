package events

import app.savedsearches.UiAction
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import com.galvatia.checkoutmycollectibles.search.enums.SearchSuggestionType
import com.galvatia.checkoutmycollectibles.search.model.AutoCompleteEntity

/**
 * What the search screen asks its view model to do (app.savedsearches.SearchViewModel.handleEvent).
 */
interface SearchEvent

/** The text in the search field changed; nothing is searched yet. */
class SearchTermChanged(val searchTerm: String) : SearchEvent

/** Runs the search with the current parameters. */
object ClearSearch : SearchEvent

/**
 * A sort (value is a SearchSort) or a filter (value is a SearchFilter, isSelected its box) was chosen.
 */
class RefinementSelected(
    val type: SearchRefinement,
    val value: Any,
    val isSelected: Boolean = true,
) : SearchEvent

/** The list scrolled to its end: the next page is loaded. */
object NavigateEvent : SearchEvent

class SubSearchChanged(val subSearch: String) : SearchEvent

/** A suggestion's remove action: a saved search is deleted, a recent search is forgotten. */
class AutoCompleteSelected(val autoComplete: AutoCompleteEntity) : SearchEvent

/** Deletes the saved search that matches the current parameters. */
object SavedSearchIdRequested : SearchEvent

/** Saves the current search under the drawer's title; newsletterEnabled asks for notifications. */
class SaveSearchRequested(newsletterEnabled: Boolean) : UiAction.SaveSearch(newsletterEnabled), SearchEvent

class SetSearchName(val name: String) : SearchEvent

/** The saved search with this id is no longer selected in the drawer. */
class SavedSearchUpdated(val savedSearchId: Int) : SearchEvent

class SearchDescriptionChanged(val searchDescription: String) : SearchEvent

object ClearSavedSearchProgress : SearchEvent

class SuggestionTypeSelected(val suggestionType: SearchSuggestionType) : SearchEvent

/** Pull to refresh, a new search from the term and sort alone, and closing the filter and dialog. */
sealed class RequestEvent : SearchEvent {
    object Refresh : RequestEvent()
    object NextPage : RequestEvent()
    object Reset : RequestEvent()
}

class PriceRangeChanged(val minPrice: String?, val maxPrice: String?) : SearchEvent

class PrintRunRangeChanged(val minPrintRun: String?, val maxPrintRun: String?) : SearchEvent

/** A type-ahead suggestion was picked: it becomes the term and is searched. */
class SearchTermSelected(val term: String) : SearchEvent
