package savedsearchesevents

/**
 * Asks for the saved search with id searchId to be deleted.
 */
data class DeleteSavedSearch(val searchId: Int)
