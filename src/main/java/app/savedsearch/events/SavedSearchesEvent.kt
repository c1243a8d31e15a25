package app.savedsearch.events

import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch

/**
 * The Saved Searches screen's events, under the names LambdaDispatcher's kind 6 handles them: Refresh
 * loads the list again (pull to refresh), ClearAll leaves the screen (the header's close), Delete and
 * Edit change one saved search on the server, Clear marks one's new results as seen.
 */
sealed class SavedSearchesEvent {
    object Refresh : SavedSearchesEvent()

    object ClearAll : SavedSearchesEvent()

    class Delete(val savedSearch: SavedSearch) : SavedSearchesEvent()

    /** The saved search as edited (its title) with its notification switch. */
    class Edit(val savedSearch: SavedSearch, val shouldNotify: Boolean) : SavedSearchesEvent()

    class Clear(val savedSearch: SavedSearch) : SavedSearchesEvent()
}
