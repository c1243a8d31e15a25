package app.savedsearch.data

/**
 * The saved-search calls of the REST service, under the names SavedSearchDispatcher uses.
 */
class SavedSearchRepository(val api: SavedSearchService)
