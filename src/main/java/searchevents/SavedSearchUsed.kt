package searchevents

/**
 * A submitted search came from the saved search with this id.
 */
data class SavedSearchUsed(val savedSearchId: Int) : SearchEvent
