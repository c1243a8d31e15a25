package searchevents

/**
 * What the user does on the search screen; the handler routes navigation and hands the rest to the view model.
 */
sealed interface SearchEvent
