package searchevents

/**
 * The category query sent with a submitted search (empty when no category is selected).
 */
data class CategoryQueryChanged(val categoryId: String) : SearchEvent
